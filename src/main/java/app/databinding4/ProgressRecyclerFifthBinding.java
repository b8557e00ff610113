/*
 * Binds a coordinator layout holding a progress bar, a RecyclerView and a frame, tinting the
 * progress bar with mBoundValue through an app adapter. The base's setIRecyclerFifthItem stores
 * the colour and calls invalidateAll, which sets 0x2 and requests a rebind. executeBindings takes
 * and clears the flags under a lock, then applies the colour.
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

public final class ProgressRecyclerFifthBinding extends AbstractProgressRecyclerFifthBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The recycler is at slot 2 and the frame at slot 3; binding tags supply the root at slot
        // 0 and the progress bar at slot 1.
        sViewIds.put(2131363219, 2);
        sViewIds.put(2131362568, 3);
    }
    public long mDirtyFlags = -1L;

    public ProgressRecyclerFifthBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }

    // receives the views that were resolved from the layout
    private ProgressRecyclerFifthBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the binding tag that mapBindings read, so the view's tag is left null.
        this.mProgress.setTag(null);
        setRootTag(root);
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
            // A full invalidate leaves 0x2, and 0x2 & 0x3 is nonzero, so the colour is applied.
            BindingAdapters.setProgressColor(this.mProgress, androidColorStateListTint1);
        }
    }
}
