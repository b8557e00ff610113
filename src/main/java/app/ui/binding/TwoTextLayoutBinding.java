/*
 * Concrete binding for the two-text row. mapBindings fills a four-slot array, the title and
 * subtitle go to TwoTextBinding, and invalidateAll marks the binding dirty. executeBindings then
 * sets the subtitle's text colour from the inherited textColor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public final class TwoTextLayoutBinding extends TwoTextBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    // OVERRIDDEN METHODS SECTION -----------------------------
    @Override
    public final void executeBindings() {
        long dirtyFlagSnapshot;
        synchronized (this) {
            dirtyFlagSnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }

        int colorText = textColor;
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the colour applies. textColor has
        // no setter, so a new value shows only after another invalidateAll.
        if ((dirtyFlagSnapshot & 3L) != 0L) {

            this.subtitleView.setTextColor(colorText);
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
            viewIdMap.put(
                    2131363511,
                    2
            );
            viewIdMap.put(
                    2131363293,
                    3
            );
    }

    public TwoTextLayoutBinding(View root) {
        // Four slots: 0 the root FrameLayout, 1 the subtitle and 2 the title. The null passed last
        // in the private constructor is the component.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, TwoTextLayoutBinding.viewIdMap));
    }

    private TwoTextLayoutBinding(View root, Object[] bindings) {
        super(
                root,
                (TextView) bindings[2],
                (TextView) bindings[1],
                null
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
