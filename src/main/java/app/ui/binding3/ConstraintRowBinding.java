/*
 * Data binding for a row inside a ConstraintLayout: the constructor maps six view slots, passes a
 * LinearLayout, an ImageView and three TextViews to StatsRowBinding, and requests a first rebind.
 * executeBindings takes and clears dirtyFlags under the object lock, then applies bindingVariable
 * as extraText's text color when bit 1 or 4 is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ConstraintRowBinding extends StatsRowBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These four ids fill slots 2 to 5; the constructor reads slot 4 as the LinearLayout, 5 as
        // the image and 2 and 3 as text views.
        sparseIntArray.put(2131363689, 2);
        sparseIntArray.put(2131363690, 3);
        sparseIntArray.put(2131362056, 4);
        sparseIntArray.put(2131362786, 5);
    }

    public ConstraintRowBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
    }

    private ConstraintRowBinding(View view, Object[] bindings) {
        super(null, view,
                ((LinearLayout) bindings[4]),
                ((ImageView) bindings[5]),
                ((TextView) bindings[2]),
                ((TextView) bindings[3]),
                ((TextView) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.extraText.setTag(null);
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
        int textColor = this.bindingVariable;
        // invalidateAll sets bit 4, which mask 5 catches, so a full invalidate always reapplies
        // the text color.
        if ((flags & 5) != 0) {
            this.extraText.setTextColor(textColor);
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
