/*
 * Calendar-layout binding that tints the start bar and the end bar with tintColor. Construction
 * maps six views, keeps the two bars in its own fields and the grid and frame in the base. It then
 * calls invalidateAll, so the first executeBindings applies the colour. Each later pass reads and
 * clears the dirty bits under the lock before painting.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.os.Build;
import androidx.databinding.ViewDataBinding;

public final class GridItemBinding extends GridBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values the slots mapBindings fills; slots 0 to 2 hold the tagged
        // root and the two bars.
        sViewsWithIds.put(2131362905, 3);
        sViewsWithIds.put(2131362567, 4);
        sViewsWithIds.put(2131362202, 5);
    }
    @NonNull
    public final View barEnd;
    @NonNull
    public final View barStart;

    public GridItemBinding(@NonNull View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private GridItemBinding(Object _bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 5 becomes the grid and slot 4 the frame, matching the ids put at those slots above.
        super(_bindingComponent, root, ((com.zalnerix.common.component.GridViewDynamic) bindings[5]), ((android.widget.FrameLayout) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.barStart = ((android.view.View) bindings[1]);
        this.barStart.setTag(null);
        this.barEnd = ((android.view.View) bindings[2]);
        this.barEnd.setTag(null);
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
        int colorInt = this.tintColor;
        // Mask 0x3 joins the tintColor bit and the full-rebind bit; after invalidateAll the flags
        // are 0x2, which passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList exists from API 21, so on older devices the bars keep their
            // own background.
            if (Build.VERSION.SDK_INT >= 21) {
                this.barStart.setBackgroundTintList(ColorStateList.valueOf(colorInt));
                this.barEnd.setBackgroundTintList(ColorStateList.valueOf(colorInt));
            }
        }
    }
    // bit 0: tintColor changed, bit 1: full rebind requested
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
            // Overwrites instead of OR-ing, because bit 1 alone already passes the only mask in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
