/*
 * Binds the strength test layout: the constructor maps the inflated tree into four slots, hands
 * the frame, progress bar and recycler view to the base binding, and schedules a first rebind.
 * Dirty bits, guarded by the instance's lock, record what changed; executeBindings takes and
 * clears them, then recolours the progress bar from the bound progress value.
 */
package healthbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Zaltalin.TgApp.R;

import app.databinding4.ListBindingBaseG;
import app.notification2.BindingAdapters;

/**
 * Binding of fragment_strength_test: the strength test list and its progress bar, whose colour is
 * the one bound value (progress).
 */
public final class FragmentStrengthTestBinding extends ListBindingBaseG {

    public static final SparseIntArray sViewIds;
    static {
        // Views found only by id go into the slot numbered here; the root and the progress bar
        // take slots 0 and 1 from their binding tags instead.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.strength_test_recycler_view, 2);
        sViewIds.put(R.id.strength_test_frame, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentStrengthTestBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }

    private FragmentStrengthTestBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates fragment_strength_test, unattached. */
    public static FragmentStrengthTestBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_strength_test, null, false);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a change flagged while bindings run
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll; either low bit reapplies the progress colour.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setProgressColor(this.progressBar, this.progress);
        }
    }
}
