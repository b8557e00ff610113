/*
 * Binds a LinearLayout container and a ProgressBar that the caller passes in directly, instead of
 * mapping them from the root. When flag value 1 or 2 is set, a bind pass applies
 * BindingAdapters.bindProgressColor with 0 to the progress bar. hasPendingBindings and
 * invalidateAll share the same flags under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.notification2.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class LinearProgressListBinding extends LinearProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362683, 2);
        sparseIntArray.put(2131362889, 3);
        sparseIntArray.put(2131363473, 4);
        sparseIntArray.put(2131362733, 5);
        sparseIntArray.put(2131362736, 6);
        sparseIntArray.put(2131362734, 7);
        sparseIntArray.put(2131362902, 8);
        sparseIntArray.put(2131363470, 9);
        sparseIntArray.put(2131362735, 10);
        sparseIntArray.put(2131363474, 11);
        sparseIntArray.put(2131362731, 12);
        sparseIntArray.put(2131362903, 13);
    }

    /**
     * mDirtyFlags starts at 0 here and the constructor queues nothing. Until invalidateAll sets 2,
     * hasPendingBindings is false and a bind pass changes nothing.
     */
    public LinearProgressListBinding(Object _bindingComponent, View root, LinearLayout container, ProgressBar progressBar) {
        super(_bindingComponent, root, container, progressBar);
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindProgressColor(this.progressBar, 0);
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Each call repeats this: 2 & 3 = 2, so the next pass colors the progress bar.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
