/*
 * Binds the calendar week layout to its views. The public constructor has mapBindings gather the
 * inflated views into an eight-slot array. It passes the grid (slot 7) and the label (slot 3) to
 * GridProgressBinding, keeps the two dividers and marks the binding dirty. executeBindings then
 * takes and clears the dirty bits under the object's lock. If either low bit is set, it applies
 * colorText, which it sets to 0, to the divider tints and the label's text colour.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.GridProgressBinding;

import com.zalnerix.common.component.GridViewDynamic;
import android.os.Build;
import androidx.databinding.ViewDataBinding;

public final class CalendarWeekBinding extends GridProgressBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final View leftDivider;
    public final View rightDivider;

    // OVERRIDDEN METHODS SECTION -----------------------------
    @Override
    public final void executeBindings() {
        // Reading and zeroing the flags in one locked step means a rebind asked for during the
        // view updates below is not lost.
        long dirtyFlagSnapshot;
        synchronized (this) {
            dirtyFlagSnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }

        long colorText = 0;
        // Mask 3 takes the values 1 and 2. After invalidateAll the flags are 2, and 2 & 3 = 2, so
        // the colours are set. With no new invalidation the flags are 0 and nothing runs.
        if ((dirtyFlagSnapshot & 3L) != 0L) {

            // Background tint lists need API 21, so older devices recolour only the label.
            if (Build.VERSION.SDK_INT >= 21) {
                this.leftDivider.setBackgroundTintList(ColorStateList.valueOf((int) colorText));
                this.rightDivider.setBackgroundTintList(ColorStateList.valueOf((int) colorText));
            }
            this.label.setTextColor((int) colorText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so they hold exactly 2 for the mask test in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // CONSTRUCTOR -------------------------------------------
    static {
            viewIdMap.put(
                    2131363859,
                    4
            );
            viewIdMap.put(
                    2131362905,
                    5
            );
            viewIdMap.put(
                    2131362567,
                    6
            );
            viewIdMap.put(
                    2131362202,
                    7
            );
    }

    public CalendarWeekBinding(View root) {
        // The constructor reads slots 0 (root ConstraintLayout), 1 and 2 (dividers), 3 (label) and
        // 7 (grid). Slots 0 to 3 are not listed in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, CalendarWeekBinding.viewIdMap));
    }

    private CalendarWeekBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (GridViewDynamic) bindings[7],
                (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftDivider = (View) bindings[1];
        this.leftDivider.setTag(null);
        this.rightDivider = (View) bindings[2];
        this.rightDivider.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
