/*
 * Binds the card layout, setting the card background from cardColor and the title text colour from
 * textColor on each pass whose dirty bits match.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding extends CardBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // Only the icon is found by id, into slot 3 of 4. Slots 0 to 2 hold the root, the card and
        // the title.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131362750, 3);
    }

    public CardItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdToIndex));
    }

    private CardItemBinding(View view, Object[] views) {
        super(null, view, (MaterialCardView) views[1], (AppCompatImageView) views[3], (TextView) views[2]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.cardColor;
        int i2 = this.textColor;
        long j2 = j & 6;
        // Mask 5 is bits 4 and 1, and mask 6 is bits 4 and 2. invalidateAll writes 4, so j = 4
        // applies both colours. Bit 1 alone would apply only the background, and bit 2 alone only
        // the text colour.
        if ((j & 5) != 0) {
            this.cardView.setCardBackgroundColor(i);
        }
        if (j2 != 0) {
            this.titleView.setTextColor(i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
