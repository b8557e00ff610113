/*
 * Binding for a layout with an icon, a progress bar and a label; its only bound effect is a
 * progress tint. Construction maps five views and passes the icon, bar and label to the base with
 * a null binding component. It then calls invalidateAll, so the first executeBindings applies the
 * tint once. After that, no code in this class sets a dirty bit.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.os.Build;
import androidx.databinding.ViewDataBinding;

public final class ImageProgressBinding extends ImageProgressBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values the slots mapBindings fills; slots 0 and 1 hold the tagged
        // root and progress bar.
        sViewsWithIds.put(2131362812, 2);
        sViewsWithIds.put(2131363425, 3);
        sViewsWithIds.put(2131363330, 4);
    }

    public ImageProgressBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ImageProgressBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Null is the binding component, passed last because the base constructor takes it after
        // the views.
        super(root, ((android.widget.ImageView) bindings[2]), ((android.widget.ProgressBar) bindings[1]), ((androidx.appcompat.widget.AppCompatTextView) bindings[4]), null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the tint is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                // The tint list is built from the fixed value 0, not from a field, and is set only
                // on API 21 and above, where setProgressTintList exists.
                this.progress.setProgressTintList(ColorStateList.valueOf(0));
            }
        }
    }
    // bit 1: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
