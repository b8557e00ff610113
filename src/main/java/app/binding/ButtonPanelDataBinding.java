/*
 * Concrete binding for the button panel. It maps the inflated view tree into an array and hands
 * the button and title to the base class. When dirty bits ask for it, it pushes the two color
 * fields onto those views. invalidateAll marks everything dirty and requests a rebind.
 * executeBindings then reads and clears the flags under a lock. It applies labelColor through
 * applyCustomColor and as the title's text color, and passes iconColor to setButtonTextColor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapter;

public final class ButtonPanelDataBinding extends ButtonPanelBinding {

    // View id -> index in the array returned by the view mapping.
    public static final SparseIntArray viewIndexByIdMap;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to the invalidate-all bit 4.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexByIdMap = sparseIntArray;
        sparseIntArray.put(2131363455, 3);
    }

    public ButtonPanelDataBinding(View view) {
        // There are four slots. Indices 0 to 2 hold the root, button and title, found through
        // their binding tags; index 3 holds the view whose id is mapped above.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIndexByIdMap));
    }

    private ButtonPanelDataBinding(View view, Object[] os) {
        super(null, view, (CustomButton) os[1], (AppCompatTextView) os[2]);
        CustomButton btn = (CustomButton) os[1];
        AppCompatTextView txt = (AppCompatTextView) os[2];
        TrainigymLabel label = (TrainigymLabel) os[3];
        // Binding tags are cleared once the views are found. The root is tagged with this binding
        // so the binding can later be looked up from the view.
        this.button.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int textColor;
        int buttonColor;
        // Flags are copied and zeroed under the lock. An invalidation that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        textColor = this.iconColor;
        buttonColor = this.labelColor;
        // Bit 1 or the invalidate-all bit 2 runs this block. With dirty 4, 4 & 6 = 4, so it runs
        // after invalidateAll.
        if ((dirty & 6) != 0) {
            BindingAdapter.applyCustomColor(this.button, buttonColor);
            this.titleText.setTextColor(buttonColor);
        }
        // Bit 0 or bit 2 runs this block. Dirty 4 gives 4 & 5 = 4 and runs it, while dirty 2 alone
        // gives 0 and skips it.
        if ((dirty & 5) != 0) {
            BindingAdapter.setButtonTextColor(this.button, textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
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
