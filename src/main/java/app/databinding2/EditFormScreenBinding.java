/*
 * Concrete binding for the form layout. It finds all views once with mapBindings, passes them to
 * the base class in its parameter order, and on each pass applies primaryColor and secondaryColor
 * to the title, the button and the progress bar. Each colour has its own dirty mask, and both
 * masks include the bit that invalidateAll sets, so a full invalidation re-applies both. Views in
 * slot 4 and above are only stored; the pass touches just the views from slots 1 to 3.
 */
package app.databinding2;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

import app.booking.ui4.BindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public final class EditFormScreenBinding extends EditFormBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // Slots 4 to 27 come from view ids. Slot 0 is the root, and slots 1 to 3 are the button,
        // the title and the progress bar, which are the only views the pass colours.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131363447, 4);
        sparseIntArray.put(2131362606, 5);
        sparseIntArray.put(2131363556, 6);
        sparseIntArray.put(2131363557, 7);
        sparseIntArray.put(2131362373, 8);
        sparseIntArray.put(2131363561, 9);
        sparseIntArray.put(2131362366, 10);
        sparseIntArray.put(2131362365, 11);
        sparseIntArray.put(2131362372, 12);
        sparseIntArray.put(2131362369, 13);
        sparseIntArray.put(2131362918, 14);
        sparseIntArray.put(2131362370, 15);
        sparseIntArray.put(2131362367, 16);
        sparseIntArray.put(2131362371, 17);
        sparseIntArray.put(2131362368, 18);
        sparseIntArray.put(2131362375, 19);
        sparseIntArray.put(2131362374, 20);
        sparseIntArray.put(2131363338, 21);
        sparseIntArray.put(2131363337, 22);
        sparseIntArray.put(2131363343, 23);
        sparseIntArray.put(2131363342, 24);
        sparseIntArray.put(2131363347, 25);
        sparseIntArray.put(2131363346, 26);
        sparseIntArray.put(2131362568, 27);
    }

    public EditFormScreenBinding(View view) {
        // 28 is the slot count, one more than the highest index used above.
        this(view, ViewDataBinding.mapBindings(null, view, 28, null, viewIdToIndex));
    }

    private EditFormScreenBinding(View view, Object[] views) {
        // Slot to field: 11 is phoneInput, 16 nameInput, 18 addressInput, 13 emailInput, 20
        // cityInput and 9 typeDropdown, while 22, 24 and 26 are the other three dropdowns. A view
        // of a different class in any slot throws ClassCastException here.
        super(null, view, (AppCompatTextView) views[2], (CustomButton) views[1], (TextInputEditText) views[11], (TextInputLayout) views[10], (TextInputEditText) views[16], (TextInputEditText) views[18], (TextInputEditText) views[13], (TextInputLayout) views[15], (TextInputLayout) views[12], (TextInputEditText) views[20], (TextInputLayout) views[19], (FrameLayout) views[27], (HeaderDoubleText) views[5], (LinearLayout) views[14], (ProgressBar) views[3], (AppCompatAutoCompleteTextView) views[22], (AppCompatAutoCompleteTextView) views[24], (AppCompatAutoCompleteTextView) views[26], (ToolbarComponent) views[4], (AppCompatAutoCompleteTextView) views[9]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[2];
        CustomButton customButton = (CustomButton) views[1];
        TextInputEditText textInputEditText = (TextInputEditText) views[11];
        TextInputLayout textInputLayout = (TextInputLayout) views[10];
        TextInputEditText textInputEditText2 = (TextInputEditText) views[16];
        TextInputEditText textInputEditText3 = (TextInputEditText) views[18];
        TextInputEditText textInputEditText4 = (TextInputEditText) views[13];
        TextInputLayout textInputLayout2 = (TextInputLayout) views[15];
        TextInputLayout textInputLayout3 = (TextInputLayout) views[17];
        TextInputLayout textInputLayout4 = (TextInputLayout) views[12];
        TextInputLayout textInputLayout5 = (TextInputLayout) views[8];
        TextInputEditText textInputEditText5 = (TextInputEditText) views[20];
        TextInputLayout textInputLayout6 = (TextInputLayout) views[19];
        FrameLayout frameLayout = (FrameLayout) views[27];
        HeaderDoubleText headerDoubleText = (HeaderDoubleText) views[5];
        LinearLayout linearLayout = (LinearLayout) views[14];
        ProgressBar progressBar = (ProgressBar) views[3];
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) views[22];
        TextInputLayout textInputLayout7 = (TextInputLayout) views[21];
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2 = (AppCompatAutoCompleteTextView) views[24];
        TextInputLayout textInputLayout8 = (TextInputLayout) views[23];
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView3 = (AppCompatAutoCompleteTextView) views[26];
        TextInputLayout textInputLayout9 = (TextInputLayout) views[25];
        ToolbarComponent toolbarComponent = (ToolbarComponent) views[4];
        TextView textView = (TextView) views[6];
        TextView textView2 = (TextView) views[7];
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        // Sets the full-invalidation bit and requests a rebind, so both colours are applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.primaryColor;
        int i2 = this.secondaryColor;
        // Worked case: after invalidateAll, j is 4, so 4 & 5 and 4 & 6 are both non-zero and both
        // branches run. Bit 1 alone would run only the primary branch, and bit 2 alone only the
        // secondary one.
        long j2 = j & 6;
        if ((j & 5) != 0) {
            this.titleView.setTextColor(i);
            BindingAdapter.applyCustomColor(this.actionButton, i);
            BindingAdapters.tintProgress(this.progressBar, i);
        }
        if (j2 != 0) {
            // When both bits are set, this runs after applyCustomColor on the same button.
            BindingAdapter.setButtonTextColor(this.actionButton, i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's flags count.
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
