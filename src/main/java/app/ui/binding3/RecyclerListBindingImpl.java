/*
 * Binds a list layout whose base, AbstractListBinding, receives a frame (slot 3), a progress bar
 * (slot 1, matched by tag) and a recycler view (slot 2). invalidateAll stores 2 and requests a
 * rebind. executeBindings clears the bits under the lock and, when mask 3 matches, passes an int
 * from the base to the progress-bar adapter.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.notification2.BindingAdapters;

public final class RecyclerListBindingImpl extends AbstractListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131363230, 2);
        viewIdMap.put(2131362568, 3);
    }

    /** Maps the layout's views into their slots and binds them. */
    public static RecyclerListBindingImpl create(View view) {
        // 4 slots, one past the highest index 3; only the root and the progress bar are found by
        // tag.
        Object[] views = ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap);
        return new RecyclerListBindingImpl(view, views);
    }

    /** Binds the views the layout's slots hold, as create reads and type-checks them. */
    private RecyclerListBindingImpl(View view, Object[] views) {
        super(null, view, (FrameLayout) views[3], (ProgressBar) views[1], (RecyclerView) views[2]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        // The progress bar and the root (above) were matched by tag, so both tags are cleared.
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This int is the base's dirtyFlags field, the value handed to the adapter. It is separate
        // from this class's mDirtyFlags bit set.
        int i = this.dirtyFlags;
        // Example: after invalidateAll, j = 2 and 2 & 3 = 2, so the progress bar is bound.
        if ((j & 3) != 0) {
            BindingAdapters.bindProgressBar(this.progressBar, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
