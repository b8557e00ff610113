/*
 * Binds a layout whose only bound child is a ProgressBar, applying progressValue through
 * BindingAdapters.setProgress whenever a rebind finds a dirty bit. The constructor maps two views,
 * clears their tags and schedules the first pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.notification2.BindingAdapters;

public final class ProgressBarBinding extends ProgressBarBaseBinding {
    // 0x1: progress changed, 0x2: full rebind requested
    public long mDirtyFlags;
    
    public ProgressBarBinding(final View view) {
        // Two slots, both found by binding tags since no id map is passed: slot 0 is the root,
        // slot 1 the ProgressBar.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }
    
    private ProgressBarBinding(final View view, final Object[] arrayOfObject) {
        super(null, view, (ProgressBar)arrayOfObject[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock keep changes flagged during the update for the
            // next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int progressValue = this.progressValue;
        // With flags 2 from invalidateAll, 2 & 3 = 2 and the current progressValue is applied.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setProgress(this.progressBar, progressValue);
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
            // Overwrites the bits with 2; requestRebind then schedules executeBindings rather than
            // running it at once.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
