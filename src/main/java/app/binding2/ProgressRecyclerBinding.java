/*
 * Binds a RelativeLayout screen and passes its ProgressBar to BaseProgressBinding; a frame and a
 * recycler are located by id through sViewsWithIds. The constructor clears the binding tags of the
 * root and the progress bar, stores this binding on the root and calls invalidateAll. The first
 * bind pass therefore applies BindingAdapters.bindProgressColor with 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseProgressBinding;
import app.notification2.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ProgressRecyclerBinding extends BaseProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362568, 2);
        sparseIntArray.put(2131363241, 3);
    }

    public ProgressRecyclerBinding(View root) {
        // Four slots: the root at 0, the tagged progress bar at 1, and the two id-mapped views at
        // 2 and 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ProgressRecyclerBinding(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed in one locked step. A concurrent invalidateAll either lands
        // first and is handled now, or lands after and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindProgressColor(this.progressBar, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
