/*
 * Binds a CoordinatorLayout screen with a CustomButton, two radio buttons and a title, which it
 * hands to CustomButtonRadioBinding; a toolbar, a header, a layout and five more text views are
 * looked up by id. Construction clears binding tags on the root and the four bound views, records
 * the binding on the root and queues a pass. executeBindings splits the cleared flags into two
 * masks. Mask 6 sets the button color, the title text color and both radio tints, and mask 5 sets
 * the button text color.
 */
package app.binding2;

import android.os.Build;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.booking.ui4.BindingAdapter;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioGroupCheckoutBinding extends CustomButtonRadioBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363448, 5);
        sparseIntArray.put(2131362614, 6);
        sparseIntArray.put(2131363804, 7);
        sparseIntArray.put(2131363803, 8);
        sparseIntArray.put(2131362869, 9);
        sparseIntArray.put(2131363800, 10);
        sparseIntArray.put(2131363802, 11);
        sparseIntArray.put(2131363801, 12);
    }

    public RadioGroupCheckoutBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private RadioGroupCheckoutBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the button, slot 2 the first radio,
        // slot 4 the title and slot 1 the second radio.
        super(null, root, (CustomButton) bindings[3], (RadioButton) bindings[2], (AppCompatTextView) bindings[4], (RadioButton) bindings[1]);
        this.mDirtyFlags = -1L;
        HeaderDoubleText headerDoubleText = (HeaderDoubleText) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        ToolbarComponent toolbarComponent = (ToolbarComponent) bindings[5];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[10];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[12];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[11];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[8];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[7];
        this.button.setTag(null);
        this.firstRadio.setTag(null);
        this.label.setTag(null);
        this.secondRadio.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With the 4 from invalidateAll, 4 & 5 = 4 and 4 & 6 = 4, so both blocks run. Flag value 2
        // alone would skip the button text color.
        long dirtyFlags2 = 5 & dirtyFlags;
        if ((dirtyFlags & 6) != 0) {
            BindingAdapter.bindButtonColor(this.button, 0);
            this.label.setTextColor(0);
            // setButtonTintList is available from API 21. Below that the radios keep their default
            // tint, while the button and title colors still apply.
            if (Build.VERSION.SDK_INT >= 21) {
                this.firstRadio.setButtonTintList(ColorStateList.valueOf(0));
                this.secondRadio.setButtonTintList(ColorStateList.valueOf(0));
            }
        }
        if (dirtyFlags2 != 0) {
            BindingAdapter.bindButtonTextColor(this.button, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
