/*
 * Pushes one tint colour onto two icons, a progress bar and three labels of a header-and-two-cards
 * layout. Views come from mapBindings: slot 0 is the root, 1 to 6 are the tagged views and 7 to 12
 * are found by id. executeBindings takes and clears the flags under the lock and recolours all six
 * views when bit 1 or the all bit 4 is pending.
 */
package app.binding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

import androidx.databinding.ViewDataBinding;
import android.os.Build;

public final class CardHeaderBinding extends CardHeaderBindingBase {
    public long dirtyFlags;

    /**
     * Indices 7 to 12 must stay below the array size of 13 given to mapBindings.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(R.id.header, 8);
        sparseIntArray.put(R.id.card_one, 9);
        sparseIntArray.put(R.id.card_two, 10);
        sparseIntArray.put(R.id.toolbar_title, 11);
        sparseIntArray.put(R.id.bt_submit_data, 12);
    }

    public CardHeaderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, viewIdIndex));
    }

    private CardHeaderBinding(View view, Object[] objArr) {
        // The slot numbers decide which field gets which view: the two image views come from slots
        // 4 and 2, and the three labels from 5, 3 and 6.
        super(null, view, (CardView) objArr[10], (CardView) objArr[9], (HeaderDoubleText) objArr[8], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[2], (CustomProgressBar) objArr[1], (ToolbarComponent) objArr[7], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[6], (CustomButton) objArr[12]);
        // Views without a field of their own are only type-checked
        TrainigymLabel title = (TrainigymLabel) objArr[11];
        this.dirtyFlags = -1L;
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.progressBar.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.tintColor;
        // Mask 5 is bit 1 or bit 4. After invalidateAll, j is 4 and 4 & 5 = 4, so every view in
        // the block is updated.
        if ((j & 5) != 0) {
            // ImageView.setImageTintList exists from API 21. Below that, the icons keep their tint
            // while the progress bar and labels still change colour.
            if (Build.VERSION.SDK_INT >= 21) {
                this.iconOne.setImageTintList(ColorStateList.valueOf(i));
                this.iconTwo.setImageTintList(ColorStateList.valueOf(i));
            }
            this.progressBar.setCustomColor(i);
            this.progressBar.updateColors();
            this.labelOne.setTextColor(i);
            this.labelTwo.setTextColor(i);
            this.labelThree.setTextColor(i);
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
