/*
 * Binds a coordinator layout with a progress bar, a RecyclerView and a frame, colouring the
 * progress bar through an app adapter. Unlike its sibling bindings, it reads the base class's
 * progressBar and progress fields. The constructor maps four views, clears the binding tags on the
 * root and the progress bar and flags everything dirty, and inflate builds an instance from
 * fragment_tracing.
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

public final class ProgressRecyclerBinding extends ListBindingBaseG {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The recycler goes to slot 2 and the frame to slot 3; the root and the progress bar come
        // from binding tags.
        sViewIds.put(2131363242, 2);
        sViewIds.put(2131362568, 3);
    }
    public long mDirtyFlags = -1L;

    public ProgressRecyclerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }

    // receives the views that were resolved from the layout
    private ProgressRecyclerBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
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
        // Read after the lock is released, so the colour used is the field's value at this moment.
        int androidColorStateListTint1= this.progress;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setProgressColor(this.progressBar, androidColorStateListTint1);
        }
    }

    /** Inflates fragment_tracing, the layout this binding is generated for, unattached. */
    public static ProgressRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // DataBindingUtil returns whichever binding class the layout is mapped to, cast to this
        // return type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_tracing, null, false);
    }
}
