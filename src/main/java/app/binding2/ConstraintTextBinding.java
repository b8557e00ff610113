/*
 * Binds a ConstraintLayout root that holds a TextView label and a LinearLayout found by id,
 * passing them to SwitchContainerBinding as label and container. Construction clears the root's
 * and the label's binding tags, records the binding on the root and queues a bind. Each pass that
 * sees flag value 1 or 2 sets the label's text color to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ConstraintTextBinding extends SwitchContainerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362917, 2);
    }

    public ConstraintTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ConstraintTextBinding(View root, Object[] bindings) {
        // Slot 2 is the LinearLayout located through sViewsWithIds, and slot 1, the label, comes
        // from its binding tag.
        super(null, root, (LinearLayout) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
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
        if ((dirtyFlags & 3) != 0) {
            this.label.setTextColor(0);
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
            // 2 & 3 is non-zero, so the pass this requests reaches setTextColor.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
