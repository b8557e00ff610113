/*
 * Binds a two-text layout, coloring the first text with colorValue whenever a rebind sees a dirty
 * bit. The constructor maps four slots, clears the root and first-text tags, sets the root tag and
 * schedules the first pass; the lock-guarded dirty long links the three overrides.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class TwoTextAltBinding extends TwoTextAltBaseBinding {
    // 0x1: text color changed, 0x2: full rebind requested
    public long mDirtyFlags;
    
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    
    public TwoTextAltBinding(final View view) {
        // Four slots: 0 is the root, 1 the tagged first text, 2 and 3 from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }
    
    private TwoTextAltBinding(final View view, final Object[] arrayOfObject) {
        // null goes last because this base class takes the binding component as its final
        // argument.
        super(view, (TextView)arrayOfObject[1], (TextView)arrayOfObject[2], null);
        this.mDirtyFlags = -1L;
        ((TextView)arrayOfObject[1]).setTag(null);
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized(this) {
            // Read-and-reset under the lock keeps a change flagged during the pass for the next
            // one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int colorValue = this.colorValue;
        // With the 2 left by invalidateAll, 2 & 3 = 2 and colorValue is applied; assigning
        // colorValue alone sets no bit.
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
            // Overwrites any pending 0x1 with 2; the mask still accepts it.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3 must stay below the four slots requested above.
        TwoTextAltBinding.sViewsWithIds.put(2131362329, 2);
        TwoTextAltBinding.sViewsWithIds.put(2131362890, 3);
    }
}
