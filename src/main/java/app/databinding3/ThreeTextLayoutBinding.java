/*
 * Binds a three-text layout: it maps eight view slots, clears the tags of the root and the three
 * tagged texts, and on each rebind with a dirty bit sets all three text colors to the constant 0.
 * No field or setter feeds a value in, so every pass repeats the same writes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ThreeTextLayoutBinding extends ThreeTextBaseBinding {
    public long mDirtyFlags;
    
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    
    public ThreeTextLayoutBinding(final View view) {
        // Eight slots: 0 is the root, 1 to 3 the tagged texts in field order, 4 to 7 from
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }
    
    private ThreeTextLayoutBinding(final View view, final Object[] arrayOfObject) {
        super(null, view, (TextView)arrayOfObject[1], (TextView)arrayOfObject[2], (TextView)arrayOfObject[3]);
        // invalidateAll below replaces this -1 with 2 before the constructor returns.
        this.mDirtyFlags = -1L;
        ((TextView)arrayOfObject[1]).setTag(null);
        ((TextView)arrayOfObject[2]).setTag(null);
        ((TextView)arrayOfObject[3]).setTag(null);
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            // Clearing the bits under the lock makes hasPendingBindings report false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // Color int 0 is fully transparent, so after a pass the three texts draw with no
            // visible color.
            this.firstText.setTextColor(0);
            this.secondText.setTextColor(0);
            this.thirdText.setTextColor(0);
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
            // Sets the bits to 2, which the 0x3 mask in executeBindings accepts.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    static {
        // Indices 4 to 7 fill the rest of the eight-slot array after the tagged views.
        sViewsWithIds = new SparseIntArray();
        ThreeTextLayoutBinding.sViewsWithIds.put(2131362330, 4);
        ThreeTextLayoutBinding.sViewsWithIds.put(2131362329, 5);
        ThreeTextLayoutBinding.sViewsWithIds.put(2131363293, 6);
        ThreeTextLayoutBinding.sViewsWithIds.put(2131362890, 7);
    }
}
