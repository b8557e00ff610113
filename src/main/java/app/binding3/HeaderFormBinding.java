/*
 * Colours the button, progress bar and label of a header form with a single text input.
 * Construction maps views through mapBindings, clears binding tags and calls invalidateAll.
 * executeBindings then takes the dirty bits under the lock. It sends tintColor to the button tint,
 * progress bar and label when bit 1 or 4 is set, and textColor to the button text when bit 2 or 4
 * is set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapter;

public final class HeaderFormBinding extends HeaderFormBindingBase {
    public long dirtyFlags;

    /**
     * Ids fill slots 4 to 8 of a nine-slot array. Slots 1 to 3 are the tagged progress bar, button
     * and label, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.header, 5);
        sparseIntArray.put(R.id.input_layout, 6);
        sparseIntArray.put(R.id.text, 7);
        sparseIntArray.put(R.id.toolbar_title, 8);
    }

    public HeaderFormBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdIndex));
    }

    private HeaderFormBinding(View view, Object[] objArr) {
        super(null, view, (CustomButton) objArr[2], (TextInputEditText) objArr[7], (TextInputLayout) objArr[6], (HeaderDoubleText) objArr[5], (CustomProgressBar) objArr[1], (TextView) objArr[3]);
        // Views without a field of their own are only type-checked
        ToolbarComponent toolbar = (ToolbarComponent) objArr[4];
        TrainigymLabel title = (TrainigymLabel) objArr[8];
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.progressBar.setTag(null);
        this.label.setTag(null);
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
        int i2 = this.textColor;
        // Here bit 1 carries the tint and bit 2 the text colour, the reverse of
        // ButtonFormToolbarBinding. After invalidateAll, both masks match 4.
        if ((j & 5) != 0) {
            BindingAdapter.setTintColor(this.button, i);
            this.progressBar.setCustomColor(i);
            this.progressBar.updateColors();
            this.label.setTextColor(i);
        }
        if ((j & 6) != 0) {
            BindingAdapter.setTextColor(this.button, i2);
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
            // Replaces any pending bits with 4, which both masks in executeBindings accept, so the
            // next pass reapplies every colour.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
