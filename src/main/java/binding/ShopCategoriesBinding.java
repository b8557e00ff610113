/*
 * Generated data binding for fragment_app_fit. It maps the view tree into an eight-slot array,
 * hands the slots to the base class, and tracks dirty state in a bit mask guarded by this object's
 * lock. invalidateAll sets the mask and requests a rebind. executeBindings takes and clears the
 * mask, applies the title colour, then flushes the included snackbar binding.
 */
package binding;

import androidx.databinding.ViewDataBinding;


import permission.SnackbarPermissionBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

public final class ShopCategoriesBinding extends ShopCategoriesBaseBinding {
    /**
     * 8 is the length of the array that mapBindings fills; the include sits under slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDE_SNACKBAR = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 4 straight away.
     */
    public long pendingFlags = -1L;

    static {
        // snackbar_permission is included under slot 1, and its binding is stored in slot 3.
        INCLUDE_SNACKBAR.setIncludes(1, new String[]{"snackbar_permission"}, new int[]{3}, new int[]{2131558864});
        VIEW_ID_INDEX = new SparseIntArray();
        // Views found by id fill slots 4 to 7, matching the casts in the private constructor.
        VIEW_ID_INDEX.put(2131363448, 4);
        VIEW_ID_INDEX.put(2131362614, 5);
        VIEW_ID_INDEX.put(2131363469, 6);
        VIEW_ID_INDEX.put(2131362068, 7);
    }

    public ShopCategoriesBinding(View root) {
        this(root, mapBindings(null, root, 8, INCLUDE_SNACKBAR, VIEW_ID_INDEX));
    }

    // The child views are mapped once and then handed to the base constructor.
    private ShopCategoriesBinding(View root, Object[] views) {
        super(null, root, (TextView) views[2], (CardView) views[7], (HeaderDoubleText) views[5], (SnackbarPermissionBinding) views[3], (ToolbarComponent) views[4], (TextView) views[6]);
        this.titleText.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        ((CoordinatorLayout) views[1]).setTag(null);
        ViewDataBinding snackbarPermissionBinding = this.snackbarBinding;
        if (snackbarPermissionBinding != null) {
            setContainedBinding(snackbarPermissionBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and resetting the flags in one locked step means a rebind requested in the
        // meantime is kept for the next pass.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        int color = this.textColor;
        // Mask 6 covers bits 2 and 4; invalidateAll sets 4, so every full rebind reapplies
        // textColor.
        if ((flags & 6L) != 0L) {
            this.titleText.setTextColor(color);
        }
        this.snackbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included snackbar binding also counts as pending here.
        if (this.snackbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.snackbarBinding.invalidateAll();
        requestRebind();
    }
}
