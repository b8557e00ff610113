/*
 * Binds a three-text stats row, mapping five view slots and coloring the first text with
 * colorValue on each rebind that finds a dirty bit; the lock-guarded dirty long ties
 * invalidateAll, hasPendingBindings and executeBindings together.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class TextStatsBinding extends TextStatsBaseBinding {
    // 0x1: text color changed, 0x2: full rebind requested
    public long mDirtyFlags;
    
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    
    public TextStatsBinding(final View view) {
        // Five slots: 0 is the root, 1 the tagged first text, 2 to 4 come from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }
    
    private TextStatsBinding(final View view, final Object[] arrayOfObject) {
        // Slot 3 becomes secondText and slot 2 thirdText, the reverse of their slot order.
        super(null, view, (TextView)arrayOfObject[1], (TextView)arrayOfObject[3], (TextView)arrayOfObject[2]);
        this.mDirtyFlags = -1L;
        ((TextView)arrayOfObject[1]).setTag(null);
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the -1 set above with 2 and schedules the first pass, so colorValue is applied
        // once after inflation.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int colorValue = this.colorValue;
        // Flags 2 give 2 & 3 = 2, so firstText takes colorValue; 0 flags skip it.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.firstText.setTextColor(colorValue);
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
            // Assignment, not OR: earlier bits are dropped, but 2 alone still passes the 0x3 test.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    static {
        // Slot indices must stay below 5, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        TextStatsBinding.sViewsWithIds.put(2131362330, 2);
        TextStatsBinding.sViewsWithIds.put(2131362329, 3);
        TextStatsBinding.sViewsWithIds.put(2131362890, 4);
    }
}
