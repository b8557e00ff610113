/*
 * Concrete binding for the two-switch screen: the public constructor resolves the view tree into a
 * 13-slot array and passes the typed views to CompactSwitchBinding. mDirtyFlags uses bit 0x1 for
 * progress and bit 0x2 for a full invalidation. invalidateAll sets the flags and requests a
 * rebind. executeBindings later takes and clears them under the object's lock, then applies
 * progress to the progress bar and both switches.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.notification2.BindingAdapters;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public final class CompactSwitchScreenBinding extends CompactSwitchBinding {
    public long mDirtyFlags;
    /**
     * Maps view ids to array slots 4–12. Slots 1–3 are absent here and are filled by mapBindings
     * from the layout's binding tags, with slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362021, 4);
        sViewsWithIds.put(2131363448, 5);
        sViewsWithIds.put(2131362867, 6);
        sViewsWithIds.put(2131363737, 7);
        sViewsWithIds.put(2131363741, 8);
        sViewsWithIds.put(2131363740, 9);
        sViewsWithIds.put(2131363738, 10);
        sViewsWithIds.put(2131363736, 11);
        sViewsWithIds.put(2131362568, 12);
    }

    public CompactSwitchScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private CompactSwitchScreenBinding(View root, Object[] bindings) {
        super(null, root,
            (FrameLayout) bindings[12], (ProgressBar) bindings[3], (CustomCompactSwitch) bindings[2], (CustomCompactSwitch) bindings[1], (ToolbarComponent) bindings[5]);
        // invalidateAll replaces -1 a few lines later, so the first pass runs with only bit 0x2
        // set.
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        firstSwitch.setTag(null);
        secondSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running meanwhile leaves its bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editProgress = progress;
        // 0x3 covers both the progress bit and the invalidate-all bit, so either one reapplies
        // progress to all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindProgressBar(this.progressBar, editProgress);
            this.firstSwitch.setCustomSwitchColor(editProgress);
            this.secondSwitch.setCustomSwitchColor(editProgress);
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

}
