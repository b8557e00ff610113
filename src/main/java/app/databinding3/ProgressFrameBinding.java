/*
 * Binds a progress frame: executeBindings resets the inner view's progress to 0 whenever a dirty
 * bit is set. Unlike the other bindings here, the constructor takes ready-made views instead of
 * mapping them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.notification2.BindingAdapters;

public final class ProgressFrameBinding extends ProgressFrameBaseBinding {
    public long mDirtyFlags;
    
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Neither invalidateAll nor setRootTag runs here, so mDirtyFlags starts at 0 and no pass
     * happens until invalidateAll is called.
     */
    public ProgressFrameBinding(final View view, final View view2, final ViewGroup viewGroup, final Object o) {
        super(view, view2, viewGroup, o);
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // innerView must be a ProgressBar or this cast throws ClassCastException; the value
            // written is always 0, not a field.
            BindingAdapters.setProgress((ProgressBar)this.innerView, 0);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        ProgressFrameBinding.sViewsWithIds.put(2131363670, 2);
    }
}
