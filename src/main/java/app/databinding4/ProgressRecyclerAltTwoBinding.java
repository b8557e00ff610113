/*
 * Binds a coordinator layout holding a progress bar, a RecyclerView and a frame, colouring the
 * progress bar with mBoundValue. The base's setProgress stores the value, copies it into color and
 * calls invalidateAll, which sets 0x2 and requests a rebind. executeBindings then snapshots the
 * flags and applies the colour.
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

public final class ProgressRecyclerAltTwoBinding extends AbstractProgressRecyclerAltBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The recycler goes to slot 2 and the frame to slot 3; binding tags supply the root and
        // the progress bar.
        sViewIds.put(2131363245, 2);
        sViewIds.put(2131362568, 3);
    }
    public long mDirtyFlags = -1L;

    public ProgressRecyclerAltTwoBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }

    // receives the views that were resolved from the layout
    private ProgressRecyclerAltTwoBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mProgress.setTag(null);
        setRootTag(root);
        // Until setProgress runs, the colour applied is mBoundValue's default, 0.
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

        // After invalidateAll, 0x2 & 0x3 = 0x2, so the colour is set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setProgressColor(this.mProgress, androidColorStateListTint1);
        }
    }
}
