/*
 * Binds a two-text stats layout, setting both texts' colors to the constant 0 whenever a rebind
 * finds a dirty bit. The constructor maps six slots, clears tags on the root and both tagged
 * texts, sets the root tag and schedules the first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class TwoTextStatsBinding extends TwoTextBaseBinding {
    public long mDirtyFlags;
    
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    
    public TwoTextStatsBinding(final View view) {
        // Six slots: 0 is the root, 1 and 2 the tagged texts, 3 to 5 from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }
    
    private TwoTextStatsBinding(final View view, final Object[] arrayOfObject) {
        // Slot 2 becomes firstText and slot 1 secondText, the reverse of slot order.
        super(null, view, (TextView)arrayOfObject[2], (TextView)arrayOfObject[1]);
        this.mDirtyFlags = -1L;
        ((TextView)arrayOfObject[2]).setTag(null);
        ((TextView)arrayOfObject[1]).setTag(null);
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        this.setRootTag(view);
        // Overwrites the -1 above with 2 and requests the first pass.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // Color int 0 is fully transparent; flags 2 give 2 & 3 = 2, so both writes run on the
            // first pass.
            this.firstText.setTextColor(0);
            this.secondText.setTextColor(0);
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
            // Assigns 2 rather than ORing, which the 0x3 mask still accepts.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    static {
        // Indices 3 to 5 follow the two tagged slots and stay below six.
        sViewsWithIds = new SparseIntArray();
        TwoTextStatsBinding.sViewsWithIds.put(2131362330, 3);
        TwoTextStatsBinding.sViewsWithIds.put(2131362329, 4);
        TwoTextStatsBinding.sViewsWithIds.put(2131362890, 5);
    }
}
