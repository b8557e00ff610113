/*
 * Concrete binding for the linear image row, which has no views driven by data. mapBindings fills
 * a seven-slot array, the private constructor passes five of its views to LinearImageBinding, and
 * executeBindings only clears the dirty bits. The flags therefore drive nothing but
 * hasPendingBindings, which is true from invalidateAll until the next rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public final class LinearImageLayoutBinding extends LinearImageBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 and becomes 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    // OVERRIDDEN METHODS SECTION -----------------------------
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // CONSTRUCTOR -------------------------------------------
    static {
            // The six listed IDs map to slots 1 to 6; slot 0, the root, is not listed.
            viewIdMap.put(
                    2131363727,
                    1
            );
            viewIdMap.put(
                    2131362087,
                    2
            );
            viewIdMap.put(
                    2131362744,
                    3
            );
            viewIdMap.put(
                    2131363516,
                    4
            );
            viewIdMap.put(
                    2131363293,
                    5
            );
            viewIdMap.put(
                    2131362915,
                    6
            );
    }

    public LinearImageLayoutBinding(View root) {
        // Slot 0 is the root FrameLayout. Slot order differs from the parameter order: container
        // is 2, icon 3, footer 6, title 4 and subtitle 1.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, LinearImageLayoutBinding.viewIdMap));
    }

    private LinearImageLayoutBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (LinearLayout) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
