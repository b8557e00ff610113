/*
 * Data binding for a single-text row in a CoordinatorLayout: the constructor maps two view slots
 * without an id map, passes the text view to SingleTextBinding and requests a first rebind.
 * executeBindings clears dirtyFlags under the object lock and sets the label's background tint and
 * text color to 0 depending on which bits were set.
 */
package app.ui.binding3;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding2.SingleTextBinding;

import androidx.databinding.ViewDataBinding;

public final class CoordinatorRowBinding extends SingleTextBinding {
    public long dirtyFlags = -1;

    public CoordinatorRowBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private CoordinatorRowBinding(View view, Object[] bindings) {
        super(null, view, ((TextView) bindings[1]));
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long textColorFlags = flags & 6;
        long tintFlags = flags & 5;
        // Mask 5 (bits 1 and 4) drives the tint and mask 6 (bits 2 and 4) the text color, so
        // invalidateAll's bit 4 triggers both; the tint call is skipped below API level 21.
        if (tintFlags != 0 && android.os.Build.VERSION.SDK_INT >= 21) {
            this.label.setBackgroundTintList(ColorStateList.valueOf(0));
        }
        if (textColorFlags != 0) {
            this.label.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
