/*
 * Concrete binding for TextFieldsBinding that applies two colours on each pass: errorColor to the
 * confirm button through applyCustomColor and to the message text, and errorAction to the button's
 * text. Each setter stores its value, sets its dirty bit under the lock, notifies observers and
 * requests a rebind.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.booking.ui4.BindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;
import app.booking.ui4.BindingAdapterKt;

public final class TextFieldsFormBinding extends TextFieldsBinding {

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362435, 3);
        sparseIntArray.put(2131362434, 4);
        sparseIntArray.put(2131362407, 5);
        sparseIntArray.put(2131362406, 6);
        sparseIntArray.put(2131363455, 7);
    }

    /**
     * Starts at 0, and the constructor neither maps views nor invalidates, so nothing is pending
     * until a setter or invalidateAll marks a bit.
     */
    public long dirtyFlags;

    public TextFieldsFormBinding(Object obj, View view,
                                               CustomButton customButton,
                                               TextInputEditText textInputEditText,
                                               TextInputEditText passwordInput,
                                               CoordinatorLayout coordinatorLayout,
                                               TextView textView) {
        super(obj, view, customButton, textInputEditText, passwordInput, coordinatorLayout, textView);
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
            // Bit 2 is in both masks, so both colours are reapplied.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int color = this.errorColor;
        int actionColor = this.errorAction;
        // Bit 1 (mask 6) is errorAction and bit 0 (mask 5) is errorColor. For example,
        // setSecondaryColor alone leaves flags 2, so 2 & 6 runs the text step and 2 & 5 skips the
        // colour step.
        long actionFlags = 6 & flags;
        long colorFlags = 5 & flags;
        if (colorFlags != 0) {
            BindingAdapterKt.applyCustomColor(this.confirmButton, color);
            this.messageView.setTextColor(color);
        }
        if (actionFlags != 0) {
            BindingAdapterKt.setButtonTextColor(this.confirmButton, actionColor);
        }
    }

    @Override
    public final void setPrimaryColor(int primaryColor) {
        this.errorColor = primaryColor;
        synchronized (this) {
            // OR keeps any bits set by earlier calls that have not been bound yet.
            this.dirtyFlags |= 1L;
        }
        // notifyChange tells observers registered on this binding that a property changed, before
        // the rebind is queued.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSecondaryColor(int secondaryColor) {
        this.errorAction = secondaryColor;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }
}
