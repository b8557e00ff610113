/*
 * Binds a coordinator layout with a progress bar, a RecyclerView and a frame, colouring the
 * progress bar with mBoundValue through an app adapter. The base's setViewModel stores the colour
 * and calls invalidateAll, which sets 0x2 and requests a rebind. executeBindings then snapshots
 * and clears the flags under a lock before applying the colour.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.notification2.BindingAdapters;

public final class ProgressRecyclerFourthBinding extends AbstractProgressRecyclerFourthBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The recycler lands at slot 2 and the frame at slot 3; the root and the progress bar come
        // from binding tags at slots 0 and 1.
        sViewIds.put(2131363216, 2);
        sViewIds.put(2131362568, 3);
    }
    public long mDirtyFlags = -1L;

    public ProgressRecyclerFourthBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }

    // receives the views that were resolved from the layout
    private ProgressRecyclerFourthBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mProgress.setTag(null);
        setRootTag(root);
        // The first rebind this schedules applies mBoundValue, which is 0 until setViewModel runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        } 
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidColorStateListTint1= this.mBoundValue;

        if ((dirtyFlags & 0x3L) != 0) {
            // After invalidateAll, 0x2 & 0x3 = 0x2, which is nonzero, so the colour is set.
            BindingAdapters.setProgressColor(this.mProgress, androidColorStateListTint1);
        }
    }
}
