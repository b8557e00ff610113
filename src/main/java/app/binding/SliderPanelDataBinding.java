/*
 * Concrete binding for the slider panel. It maps ten view slots and wraps one of them in a nested
 * binding, then passes the button, title, stats block, slider and value text to the base class.
 * invalidateAll sets bit 4 and requests a rebind. executeBindings clears the flags under a lock
 * and updates the button and title for the bits that were set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapter;
import app.databinding3.HeaderDoubleTextBinding;

public final class SliderPanelDataBinding extends SliderPanelBinding {

    // View id -> index in the array returned by the view mapping.
    public static final SparseIntArray viewIndexByIdMap;

    /**
     * Every bit is set at first, so the binding stays pending until invalidateAll sets 4.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexByIdMap = sparseIntArray;
        sparseIntArray.put(2131362564, 3);
        sparseIntArray.put(2131363449, 4);
        sparseIntArray.put(2131363549, 5);
        sparseIntArray.put(2131362749, 6);
        sparseIntArray.put(2131363320, 7);
        sparseIntArray.put(2131362827, 8);
        sparseIntArray.put(2131363455, 9);
    }

    public SliderPanelDataBinding(View view) {
        // The array has 10 slots: 0 to 2 come from binding tags, 3 to 9 from the id map above.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIndexByIdMap));
    }

    private SliderPanelDataBinding(View view, Object[] os) {
        // Slot 3 is a plain view that is wrapped with HeaderDoubleTextBinding.bind only if it was
        // found, so statsBlock is null otherwise. The slider comes from slot 7 and the value text
        // from slot 5.
        super(null, view, (CustomButton) os[1], (AppCompatTextView) os[2], ((View) os[3] != null ? HeaderDoubleTextBinding.bind((View) os[3]) : null), (Slider) os[7], (TextView) os[5]);
        CustomButton btn = (CustomButton) os[1];
        AppCompatTextView txt = (AppCompatTextView) os[2];
        View statsView = (View) os[3];
        HeaderDoubleTextBinding stats = this.statsBlock;
        ImageView left = (ImageView) os[6];
        ImageView right = (ImageView) os[8];
        Slider slider = (Slider) os[7];
        ComposeView focus = (ComposeView) os[4];
        TrainigymLabel value = (TrainigymLabel) os[9];
        this.button.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing inside the lock keeps a concurrent invalidation from being erased after the
            // copy is taken.
            this.dirtyFlags = 0;
        }
        // Runs for bit 1 or bit 2. After invalidateAll, dirty 4 gives 4 & 6 = 4.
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
