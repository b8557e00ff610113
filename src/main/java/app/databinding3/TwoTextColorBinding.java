/*
 * Binds a two-text layout whose second text gets the constant color 0 on each rebind that finds a
 * dirty bit. The constructor maps six slots, clears tags on the root and the tagged text, sets the
 * root tag and schedules the first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class TwoTextColorBinding extends TwoTextBaseBinding {
    public long mDirtyFlags;
    
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    
    public TwoTextColorBinding(final View view) {
        // Six slots: 0 is the root, 1 the tagged text, 2 to 5 from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }
    
    private TwoTextColorBinding(final View view, final Object[] arrayOfObject) {
        // Slot 5 becomes firstText and slot 1 secondText, so the tagged view fills the second
        // field.
        super(null, view, (TextView)arrayOfObject[5], (TextView)arrayOfObject[1]);
        this.mDirtyFlags = -1L;
        ((TextView)arrayOfObject[1]).setTag(null);
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the -1 above with 2 and requests the first pass.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            // Reset under the lock so bits set during the pass survive to the next.
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // Color int 0 is fully transparent; flags 2 give 2 & 3 = 2, so this runs on the first
            // pass.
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
            // Assigns 2, which executeBindings accepts through its 0x3 mask.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    static {
        // Indices 2 to 5 must stay below the six slots requested above.
        sViewsWithIds = new SparseIntArray();
        TwoTextColorBinding.sViewsWithIds.put(2131362330, 2);
        TwoTextColorBinding.sViewsWithIds.put(2131362329, 3);
        TwoTextColorBinding.sViewsWithIds.put(2131362890, 4);
        TwoTextColorBinding.sViewsWithIds.put(2131362077, 5);
    }
}
