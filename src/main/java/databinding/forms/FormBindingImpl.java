/*
 * Concrete form binding that finds the layout's views by tag and id, hands them to FormBinding,
 * and applies visibilityState and secondaryState to the submit button and progress bar. Dirty bits
 * track what needs reapplying. invalidateAll sets bit 4 and requestRebind schedules a pass.
 * executeBindings then takes and clears the bits under the lock before calling the binding
 * adapters.
 */
package databinding.forms;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.booking.ui4.BindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public final class FormBindingImpl extends FormBinding {
    /**
     * Maps view ids to slot indexes for the views found by id; slots 0 to 2 hold the root, the
     * submit button and the progress bar, which are found by tag instead.
     */
    public static final SparseIntArray idToIndexMap;
    /**
     * Bit 1 marks the visibility state, bit 2 the secondary state, and bit 4 marks everything as
     * invalid.
     */
    public long dirtyBits;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndexMap = sparseIntArray;
        sparseIntArray.put(2131363448, 3);
        sparseIntArray.put(2131362382, 4);
        sparseIntArray.put(2131362381, 5);
        sparseIntArray.put(2131362387, 6);
        sparseIntArray.put(2131362396, 7);
        sparseIntArray.put(2131362924, 8);
        sparseIntArray.put(2131362385, 9);
        sparseIntArray.put(2131362383, 10);
        sparseIntArray.put(2131362386, 11);
        sparseIntArray.put(2131362384, 12);
        sparseIntArray.put(2131362395, 13);
        sparseIntArray.put(2131362394, 14);
        sparseIntArray.put(2131362389, 15);
        sparseIntArray.put(2131362388, 16);
        sparseIntArray.put(2131362393, 17);
        sparseIntArray.put(2131362392, 18);
        sparseIntArray.put(2131362391, 19);
        sparseIntArray.put(2131362390, 20);
        sparseIntArray.put(2131363591, 21);
        sparseIntArray.put(2131362850, 22);
        sparseIntArray.put(2131362568, 23);
    }

    public FormBindingImpl(View view) {
        // 24 slots, one more than the highest index in idToIndexMap (23).
        this(view, ViewDataBinding.mapBindings(null, view, 24, null, idToIndexMap));
    }

    private FormBindingImpl(View view, Object[] objArr) {
        // Slot order differs from parameter order: for example, slot 5 becomes editTextName, slot
        // 4 textInputName and slot 7 editTextCountry.
        super(null, view, (CustomButton) objArr[1], (TextInputEditText) objArr[5], (TextInputLayout) objArr[4], (TextInputEditText) objArr[10], (TextInputEditText) objArr[12], (TextInputLayout) objArr[9], (TextInputLayout) objArr[11], (TextInputLayout) objArr[6], (TextInputEditText) objArr[16], (TextInputLayout) objArr[15], (TextInputEditText) objArr[20], (TextInputLayout) objArr[19], (TextInputEditText) objArr[18], (TextInputLayout) objArr[17], (TextInputEditText) objArr[14], (TextInputLayout) objArr[13], (TextInputEditText) objArr[7], (FrameLayout) objArr[23], (LinearLayout) objArr[8], (ProgressBar) objArr[2], (ToolbarComponent) objArr[3], (TextView) objArr[21]);
        // Mapped but not bound to a field.
        FrameLayout unusedFrame = (FrameLayout) objArr[22];
        // Slot 22 is read but not stored; slot 23 is the loading container and slot 8 the content
        // layout.
        // All bits set so the first evaluation applies every binding.
        this.dirtyBits = -1L;
        // The tags used to locate these views are cleared once mapping is done.
        this.buttonSubmit.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        // Reading and zeroing under the lock means that an invalidation arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        int i = this.visibilityState;
        int i2 = this.secondaryState;
        long j = dirtyBits & 6;
        // Trace after invalidateAll: dirtyBits is 4, and 4 & 5 = 4, so both visibility adapters
        // run; 4 & 6 = 4, so the secondary adapter runs too.
        if ((5 & dirtyBits) != 0) {
            BindingAdapter.applyVisibilityState(this.buttonSubmit, i);
            BindingAdapters.applyProgressState(this.progressBar, i);
        }
        if (j != 0) {
            BindingAdapter.applySecondaryState(this.buttonSubmit, i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyBits != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which both masks in executeBindings match.
            this.dirtyBits = 4L;
        }
        requestRebind();
    }
}
