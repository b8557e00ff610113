/*
 * Concrete binding for a loading list layout: four slots give the root, progress bar, list and
 * frame, which go to BaseProgressListBinding, and executeBindings feeds state into the bar's
 * colour adapter when flagged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notification2.BindingAdapters;

import androidx.databinding.ViewDataBinding;

public final class ProgressListBinding extends BaseProgressListBinding {

    public static final SparseIntArray idToIndex;


    public long dirtyFlags = -1L;

    static {
        // Slots 2 and 3 come from these ids, slot 1 from its binding tag, and slot 0 is the root.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.recyclerView, 2);
        idToIndex.put(R.id.containerState, 3);
    }

    public ProgressListBinding(View view) {
        this(view, mapBindings(view));
    }

    private ProgressListBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[3],
                (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] mapBindings(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, idToIndex);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock so a flag raised during the update is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int stateJava = this.state;
        // invalidateAll sets 2, which mask 3 keeps, so the first pass after construction applies
        // state to the bar.
        long dirtyFlags1 = dirtyFlags & 3;
        if (dirtyFlags1 != 0) {
            BindingAdapters.bindProgressColor(this.progressBar, stateJava);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
