/*
 * Concrete binding for the double-text panel. It maps 16 view slots, passes eleven of them to the
 * base class and keeps the binding's dirty flags. invalidateAll sets the invalidate-all bit and
 * requests a rebind. executeBindings later reads and clears the flags under a lock and updates the
 * button and title according to which bits were set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapter;

public final class DoubleTextPanelDataBinding extends DoubleTextPanelBinding {

    // View id -> index in the array returned by the view mapping.
    public static final SparseIntArray viewIndexByIdMap;

    /**
     * Starts with every bit set so the binding is pending until the constructor's invalidateAll
     * sets the flags to 4.
     */
    public long dirtyFlags = -1L;

    static {
        // Each entry sends a view id to a slot from 3 to 15 in the mapped array. Slots 0 to 2 are
        // filled from the root, button and title through their binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexByIdMap = sparseIntArray;
        sparseIntArray.put(2131363091, 3);
        sparseIntArray.put(2131363449, 4);
        sparseIntArray.put(2131362606, 5);
        sparseIntArray.put(2131362559, 6);
        sparseIntArray.put(2131363527, 7);
        sparseIntArray.put(2131362813, 8);
        sparseIntArray.put(2131362814, 9);
        sparseIntArray.put(2131362815, 10);
        sparseIntArray.put(2131362816, 11);
        sparseIntArray.put(2131362817, 12);
        sparseIntArray.put(2131363526, 13);
        sparseIntArray.put(2131362930, 14);
        sparseIntArray.put(2131363455, 15);
    }

    public DoubleTextPanelDataBinding(View view) {
        // The array has 16 slots, one more than the highest index in the id map.
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, viewIndexByIdMap));
    }

    private DoubleTextPanelDataBinding(View view, Object[] os) {
        // Slot 5 becomes the header, slots 8 to 12 the five icons in order, and slot 14 the
        // content block. Slots 3, 4, 6 and 15 are read below but not passed to the base class.
        super(null, view, (CustomButton) os[1], (AppCompatTextView) os[2], (HeaderDoubleText) os[5], (ImageView) os[8], (ImageView) os[9], (ImageView) os[10], (ImageView) os[11], (ImageView) os[12], (LinearLayout) os[14], (TextView) os[13], (TextView) os[7]);
        CustomButton btn = (CustomButton) os[1];
        AppCompatTextView txt = (AppCompatTextView) os[2];
        FrameLayout fl = (FrameLayout) os[6];
        HeaderDoubleText txt2 = (HeaderDoubleText) os[5];
        ImageView icon1 = (ImageView) os[8];
        ImageView icon2 = (ImageView) os[9];
        ImageView icon3 = (ImageView) os[10];
        ImageView icon4 = (ImageView) os[11];
        ImageView icon5 = (ImageView) os[12];
        LinearLayout ll = (LinearLayout) os[14];
        NestedScrollView scroll = (NestedScrollView) os[3];
        ComposeView bar = (ComposeView) os[4];
        TrainigymLabel label = (TrainigymLabel) os[15];
        // The last two texts are swapped: index 13 becomes firstText and index 7 becomes
        // secondText.
        // Tags are cleared after lookup so they do not keep the binding's internal marks on the
        // views.
        this.button.setTag(null);
        this.titleText.setTag(null);
        ((CoordinatorLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and zeroing the flags inside the lock lets an invalidation during the update set
        // new bits and trigger another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs for bit 1 or the invalidate-all bit 2. After invalidateAll, dirty is 4 and 4 & 6 =
        // 4.
        if ((dirty & 6) != 0) {
            BindingAdapter.applyCustomColor(this.button, 0);
            this.titleText.setTextColor(0);
        }
        // Runs for bit 0 or bit 2. Dirty 4 gives 4 & 5 = 4, while dirty 2 alone gives 0.
        if ((dirty & 5) != 0) {
            BindingAdapter.setButtonTextColor(this.button, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the bit both blocks in executeBindings test, so a full invalidation reruns
            // every update.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
