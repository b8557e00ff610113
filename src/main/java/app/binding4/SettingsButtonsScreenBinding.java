/*
 * Concrete binding for the main settings screen: mapBindings fills a 25-slot array. Slot 0 is the
 * CoordinatorLayout root, slot 1 the tagged progress bar, and slots 2–24 are found by id. The
 * private constructor casts those slots to the base class's views. progress reaches only the
 * progress bar, through BindingAdapters.bindProgressBar, and only once the dirty flags show bit
 * 0x1 or 0x2.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.notification2.BindingAdapters;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.component.ButtonSettings;

import androidx.databinding.ViewDataBinding;

public final class SettingsButtonsScreenBinding extends SettingsButtonsBinding {
    public long mDirtyFlags;
    /**
     * Id-to-slot table shared by all instances and filled once when the class loads. The private
     * constructor reads these slot numbers, so the table and the constructor must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363448, 2);
        sViewsWithIds.put(2131362168, 3);
        sViewsWithIds.put(2131362170, 4);
        sViewsWithIds.put(2131362155, 5);
        sViewsWithIds.put(2131362174, 6);
        sViewsWithIds.put(2131362070, 7);
        sViewsWithIds.put(2131362106, 8);
        sViewsWithIds.put(2131362167, 9);
        sViewsWithIds.put(2131362160, 10);
        sViewsWithIds.put(2131362157, 11);
        sViewsWithIds.put(2131362156, 12);
        sViewsWithIds.put(2131362165, 13);
        sViewsWithIds.put(2131362166, 14);
        sViewsWithIds.put(2131362172, 15);
        sViewsWithIds.put(2131362169, 16);
        sViewsWithIds.put(2131362159, 17);
        sViewsWithIds.put(2131362173, 18);
        sViewsWithIds.put(2131362162, 19);
        sViewsWithIds.put(2131362164, 20);
        sViewsWithIds.put(2131362171, 21);
        sViewsWithIds.put(2131363728, 22);
        sViewsWithIds.put(2131362806, 23);
        sViewsWithIds.put(2131362568, 24);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editProgress = progress;
        // 0x3 covers both the progress bit and the invalidate-all bit, so a variable change or a
        // full invalidation each reapplies progress.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindProgressBar(this.progressBar, editProgress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public SettingsButtonsScreenBinding(View root) {
        // 25 is the highest slot in sViewsWithIds, 24, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, sViewsWithIds));
    }

    private SettingsButtonsScreenBinding(View root, Object[] bindings) {
        // Slots are not in btn order: btn1 is slot 7, btn3 slot 5 and btn13 slot 3. Reordering the
        // layout's views means editing this list as well as the table.
        super(null, root,
            (ButtonSettings) bindings[7], (ButtonSettings) bindings[8], (ButtonSettings) bindings[5], (ButtonSettings) bindings[12], (ButtonSettings) bindings[11], (ButtonSettings) bindings[17], (ButtonSettings) bindings[10], (ButtonSettings) bindings[19], (ButtonSettings) bindings[20], (ButtonSettings) bindings[13], (ButtonSettings) bindings[14], (ButtonSettings) bindings[9], (ButtonSettings) bindings[3], (ButtonSettings) bindings[16], (ButtonSettings) bindings[4], (ButtonSettings) bindings[21], (ButtonSettings) bindings[15], (ButtonSettings) bindings[6], (FrameLayout) bindings[24], (ProgressBar) bindings[1], (ToolbarComponent) bindings[2], (TextView) bindings[22]);
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
