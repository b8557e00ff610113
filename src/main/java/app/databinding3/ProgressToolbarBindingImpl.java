/*
 * Binds the progress bar screen. mapBindings fills five slots, three of them from the ID map, and
 * the constructor clears tags and calls invalidateAll. executeBindings then applies tintColor as
 * the progress bar's tint whenever either of the low two dirty bits is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnerix.common.ui.ToolbarComponent;

import app.notification2.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ProgressToolbarBindingImpl extends ProgressToolbarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ProgressToolbarBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private ProgressToolbarBindingImpl(View view, Object[] bindings) {
        super(null, view, (ProgressBar) bindings[1], (ToolbarComponent) bindings[3], (WebView) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // tintColor is read after the flags are cleared; assigning the field alone sets no flag,
        // so in this class only invalidateAll gets a new value applied.
        int tintColor = this.tintColor;
        // Bit 2 from invalidateAll passes the mask: 2 & 3 = 2.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setProgressTint(this.progressBar, tintColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        viewIdMap.put(2131362021, 2);
        viewIdMap.put(2131363448, 3);
        viewIdMap.put(2131363857, 4);
    }
}
