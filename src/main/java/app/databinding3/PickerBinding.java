/*
 * Binds an inflated picker layout: the constructor collects its views through mapBindings, fills
 * the base fields and schedules a first rebind, and executeBindings later pushes colorValue into
 * the title's text color. A long of dirty bits, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class PickerBinding extends PickerBaseBinding {
    // 0x1: text color changed, 0x2: full rebind requested
    public long mDirtyFlags;
    
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    
    public PickerBinding(final View view) {
        // Asks for 13 slots: slot 0 is the root, slot 1 the tagged title view, and slots 2 to 12
        // come from sViewsWithIds; an id absent from the layout leaves its slot, and so its field,
        // null.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }
    
    private PickerBinding(final View view, final Object[] arrayOfObject) {
        // Slot 2 becomes valueText, slot 10 secondaryText and slots 6 to 8 the three pickers, in
        // that order.
        super(null, view, (TextView)arrayOfObject[1], (TextView)arrayOfObject[10], (NumberPicker)arrayOfObject[6], (NumberPicker)arrayOfObject[7], (NumberPicker)arrayOfObject[8], (TextView)arrayOfObject[2]);
        // -1 sets every bit, but invalidateAll below overwrites it with 2 before the constructor
        // returns.
        this.mDirtyFlags = -1L;
        ((TextView)arrayOfObject[1]).setTag(null);
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        // Tags the root with this binding; the tags cleared just above were only needed by
        // mapBindings to find those views.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change flagged while views are being
            // updated stays for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int colorValue = this.colorValue;
        // Either bit triggers the update: after construction the flags are 2, and 2 & 3 = 2, so
        // the title gets colorValue; a pass with 0 flags skips it.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.titleText.setTextColor(colorValue);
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
            // Assigns rather than ORs, so a pending 0x1 is replaced; 2 still passes the 0x3 mask.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    static {
        // Covers slots 2 through 12 with no gaps; an index of 13 or more would fall outside the
        // 13-slot array.
        sViewsWithIds = new SparseIntArray();
        PickerBinding.sViewsWithIds.put(2131363525, 2);
        PickerBinding.sViewsWithIds.put(2131363598, 3);
        PickerBinding.sViewsWithIds.put(2131363671, 4);
        PickerBinding.sViewsWithIds.put(2131363723, 5);
        PickerBinding.sViewsWithIds.put(2131363103, 6);
        PickerBinding.sViewsWithIds.put(2131363104, 7);
        PickerBinding.sViewsWithIds.put(2131363105, 8);
        PickerBinding.sViewsWithIds.put(2131362890, 9);
        PickerBinding.sViewsWithIds.put(2131362073, 10);
        PickerBinding.sViewsWithIds.put(2131362595, 11);
        PickerBinding.sViewsWithIds.put(2131362596, 12);
    }
}
