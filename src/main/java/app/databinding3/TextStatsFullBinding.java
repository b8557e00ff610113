/*
 * Binds a four-text stats row onto FourTextRowBinding, turning selectedIndex into the first text's
 * color. setSelectedIndex stores the value, sets dirty bit 0x1, notifies observers and requests a
 * rebind; executeBindings then reads and clears the bits under the lock and applies the value if
 * either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class TextStatsFullBinding extends FourTextRowBinding {
    // 0x1: text color changed, 0x2: full rebind requested
    public long mDirtyFlags;
    
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    
    public TextStatsFullBinding(final View view) {
        // Six slots: 0 is the root, 1 the tagged first text, 2 to 5 from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }
    
    private TextStatsFullBinding(final View view, final Object[] arrayOfObject) {
        // Hands slots 1, 5, 3 and 2 to the superclass constructor in that order.
        super(null, view, (TextView)arrayOfObject[1], (TextView)arrayOfObject[5], (TextView)arrayOfObject[3], (TextView)arrayOfObject[2]);
        this.mDirtyFlags = -1L;
        ((TextView)arrayOfObject[1]).setTag(null);
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        this.setRootTag(view);
        // Overwrites the -1 above with 2 and schedules the first pass.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // selectedIndex goes straight to setTextColor, so it is read as a color int, not a
        // position.
        final int selectedIndex = this.selectedIndex;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // After setSelectedIndex(5) the flags hold 1, 1 & 3 = 1, and firstText.setTextColor(5)
            // runs; the flags are then 0.
            this.firstText.setTextColor(selectedIndex);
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
    
    @Override
    public final void setSelectedIndex(final int selectedIndex) {
        // The field is written before the bit is set, so the rebind that sees the bit also sees
        // the new value.
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // notifyChange informs observers of this binding first; requestRebind then schedules
        // executeBindings.
        this.notifyChange();
        this.requestRebind();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        TextStatsFullBinding.sViewsWithIds.put(2131362330, 2);
        TextStatsFullBinding.sViewsWithIds.put(2131362329, 3);
        TextStatsFullBinding.sViewsWithIds.put(2131362890, 4);
        // Slot 5 is the largest index the six-slot array allows.
        TextStatsFullBinding.sViewsWithIds.put(2131362073, 5);
    }
}
