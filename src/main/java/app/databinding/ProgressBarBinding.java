/*
 * Concrete binding mapping a layout into five slots; it hands slot 1 and slot 3 to
 * CardSwitchBinding and colours the inherited cardView, cast to a ProgressBar, through
 * bindProgressColor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.CardSwitchBinding;
import app.notification2.BindingAdapters;

import androidx.databinding.ViewDataBinding;

public final class ProgressBarBinding extends CardSwitchBinding {

    public static final SparseIntArray idToIndex;


    public long dirtyFlags = -1L;

    static {
        // Slot 3 comes from a plain resource id and goes to the parent as a RecyclerView; slots 2
        // and 4 come from the named ids.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.unitTextView, 2);
        idToIndex.put(2131363235, 3);
        idToIndex.put(R.id.containerState, 4);
    }

    public ProgressBarBinding(View view) {
        this(view, mapBindings(view));
    }

    private ProgressBarBinding(View view, Object[] bindings) {
        super(null, view, (ProgressBar) bindings[1],
                (RecyclerView) bindings[3]);
        final FrameLayout containerState = (FrameLayout) bindings[4];
        final TextView unitTextView = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ProgressBar) cardView).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] mapBindings(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, idToIndex);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flags inside the lock keeps a flag set mid-update for the following
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 takes bit values 1 and 2; invalidateAll sets 2, and 2 & 3 = 2, so a full
        // invalidate recolours the bar with the fixed value 0.
        long dirtyFlags1 = dirtyFlags & 3;
        if (dirtyFlags1 != 0) {
            BindingAdapters.bindProgressColor((ProgressBar) cardView, 0);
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
