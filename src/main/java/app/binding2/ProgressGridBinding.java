/*
 * Binds a RelativeLayout screen with a ProgressBar and a label exposed through
 * GridProgressBinding; a frame, a recycler and another text view are looked up by id. The
 * ProgressBar is stored in the generic view field, so the constructor and executeBindings cast it
 * back before use. Construction clears binding tags, records the binding on the root and queues a
 * bind that colors the progress bar through BindingAdapters.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notification2.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ProgressGridBinding extends GridProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363442, 2);
        sparseIntArray.put(2131362568, 3);
        sparseIntArray.put(2131363685, 4);
        sparseIntArray.put(2131363227, 5);
    }

    public ProgressGridBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ProgressGridBinding(View root, Object[] bindings) {
        // The four-argument GridProgressBinding constructor used here stores slot 1 as view and
        // slot 2, a view found by id, as label.
        super(null, root, (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        TextView textView2 = (TextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ProgressBar) this.view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs for flag value 1 or 2, and the 2 stored by invalidateAll qualifies.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindProgressColor((ProgressBar) this.view, 0);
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
