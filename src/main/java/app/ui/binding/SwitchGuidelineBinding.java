/*
 * Concrete binding for the switch row. mapBindings fills a six-slot array, the image, switch and
 * label go to ImageSwitchTextBinding, and invalidateAll marks the binding dirty. On rebind,
 * executeBindings passes the switch and the inherited color to ActionKt.setCompactSwitchIndex.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.customutils.CustomCompactSwitch;

import app.actions.ActionKt;
import androidx.databinding.ViewDataBinding;

public final class SwitchGuidelineBinding extends ImageSwitchTextBinding {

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

        int colorText = color;
        // The flags are 2 after invalidateAll, and 2 & 3 = 2, so the call runs. With flags at 0 it
        // is skipped, so a new color needs an invalidateAll to reach the switch.
        if ((dirtyFlagSnapshot & 3L) != 0L) {
            ActionKt.setCompactSwitchIndex(this.switchView, colorText);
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
            viewIdMap.put(2131362219, 2);
            viewIdMap.put(2131362725, 3);
            viewIdMap.put(2131363468, 4);
            viewIdMap.put(2131362595, 5);
    }

    public SwitchGuidelineBinding(View root) {
        // Six slots: 0 the root CoordinatorLayout, 1 the switch, 3 the image and 4 the label.
        // Slots 0 and 1 are absent from viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, SwitchGuidelineBinding.viewIdMap));
    }

    private SwitchGuidelineBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (ImageView) bindings[3],
                (CustomCompactSwitch) bindings[1],
                (TextView) bindings[4]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.switchView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
