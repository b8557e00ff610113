/*
 * Concrete binding for fragment_register: it maps 25 view slots and hands 21 of them to the base
 * constructor. On each pass it sets the submit button's colours, the progress bar colour and the
 * city field's hint from the base state fields. Each state field has its own dirty bit and bit 3
 * stands for all of them; invalidateAll, the only shown code that sets bits, sets bit 3 alone.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.booking.ui4.BindingAdapter;
import app.notification2.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapterKt;

public final class RegistrationFormBinding extends RegistrationFormBaseBinding {

    /**
     * Slots 4 to 24 are found by view id through this map, while slots 0 to 3 are the tagged views
     * cleared in the constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362568, 4);
        sparseIntArray.put(2131362559, 5);
        sparseIntArray.put(2131363345, 6);
        sparseIntArray.put(2131363344, 7);
        sparseIntArray.put(2131362427, 8);
        sparseIntArray.put(2131362426, 9);
        sparseIntArray.put(2131362425, 10);
        sparseIntArray.put(2131362424, 11);
        sparseIntArray.put(2131362429, 12);
        sparseIntArray.put(2131362419, 13);
        sparseIntArray.put(2131362418, 14);
        sparseIntArray.put(2131362417, 15);
        sparseIntArray.put(2131362416, 16);
        sparseIntArray.put(2131362431, 17);
        sparseIntArray.put(2131362430, 18);
        sparseIntArray.put(2131362421, 19);
        sparseIntArray.put(2131362420, 20);
        sparseIntArray.put(2131362433, 21);
        sparseIntArray.put(2131362432, 22);
        sparseIntArray.put(2131363643, 23);
        sparseIntArray.put(2131363455, 24);
    }

    public long dirtyFlags = -1L;

    public RegistrationFormBinding(View view) {
        // 25 is the slot count, one more than the highest index used.
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, viewIds));
    }

    private RegistrationFormBinding(View view, Object[] bindings) {
        super(null, view, (CustomButton) bindings[3], (TextInputEditText) bindings[16],
                (TextInputEditText) bindings[14], (TextInputLayout) bindings[13], (TextInputEditText) bindings[20],
                (TextInputLayout) bindings[19], (TextInputEditText) bindings[11], (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[12], (TextInputEditText) bindings[18],
                (TextInputEditText) bindings[22], (TextInputLayout) bindings[21], (LinearLayout) bindings[5],
                (FrameLayout) bindings[4], (ProgressBar) bindings[1], (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6], (TextView) bindings[23]);
        TextInputLayout firstFieldLayout = (TextInputLayout) bindings[15];
        TextInputLayout phoneLayout = (TextInputLayout) bindings[10];
        TextInputLayout addressLayout = (TextInputLayout) bindings[8];
        TextInputLayout zipLayout = (TextInputLayout) bindings[17];
        TrainigymLabel trainigymLabel = (TrainigymLabel) bindings[24];
        // Only the four tag-bound views in slots 0 to 3 have binding tags to clear.
        this.submitButton.setTag(null);
        this.cityField.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // 8 is bit 3, which all three masks include (8 & 9, 8 & 10 and 8 & 12 are nonzero), so
            // one call refreshes every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String str;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean expanded = this.expanded;
        int actionColor = this.hintColor;
        int actionColor2 = this.enabledState;
        // Mask 9 is expanded's bit 0 plus bit 3.
        long hintFlags = 9 & flags;
        if (hintFlags != 0) {
            if (hintFlags != 0) {
                // Marks the taken branch in the local copy only. The field was already cleared,
                // and the later masks test neither bit 4 nor bit 5.
                flags |= expanded ? 32L : 16L;
            }
            // True picks the first string resource and false the second. With flags 1 and expanded
            // false, str gets the second, which becomes the hint below.
            str = expanded ? this.cityField.getResources().getString(2131953777) : this.cityField.getResources().getString(2131953776);
        } else {
            // str stays null only when the hint step is skipped too, since both use mask 9.
            str = null;
        }
        // Mask 10 (bit 1, hintColor) drives applyCustomColor and the progress colour, and mask 12
        // (bit 2, enabledState) drives the button text colour.
        long colorFlags = 10 & flags;
        long tintFlags = flags & 12;
        if (tintFlags != 0) {
            BindingAdapterKt.setButtonTextColor(this.submitButton, actionColor2);
        }
        if (colorFlags != 0) {
            BindingAdapterKt.applyCustomColor(this.submitButton, actionColor);
            BindingAdapters.setProgressColor(this.progressBar, actionColor);
        }
        if ((flags & 9) != 0) {
            this.cityField.setHint(str);
        }
    }
}
