/*
 * Colours the button, progress bar and label of a form with a header and three labelled text
 * inputs. The constructor maps fifteen slots with mapBindings, passes eleven views to the
 * superclass, clears binding tags and calls invalidateAll. executeBindings takes and clears the
 * dirty bits under the lock. It then applies tintColor on bit 2 or 4 and textColor on bit 1 or 4.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class MultiInputFormBinding extends MultiInputFormBindingBase {
    public long dirtyFlags;

    /**
     * Ids fill slots 4 to 14. Slot 0 holds the root, and slots 1 to 3 hold the tagged progress
     * bar, button and label.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.header, 5);
        sparseIntArray.put(R.id.fragmentContainer, 6);
        sparseIntArray.put(R.id.container, 7);
        sparseIntArray.put(R.id.text_one, 8);
        sparseIntArray.put(R.id.input_one, 9);
        sparseIntArray.put(R.id.text_two, 10);
        sparseIntArray.put(R.id.input_two, 11);
        sparseIntArray.put(R.id.text_three, 12);
        sparseIntArray.put(R.id.input_three, 13);
        sparseIntArray.put(R.id.toolbar_title, 14);
    }

    public MultiInputFormBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIdIndex));
    }

    private MultiInputFormBinding(View view, Object[] objArr) {
        // Each input pairs an edit text with the layout in the slot before it: layoutOne is slot 8
        // and inputOne slot 9, layoutTwo 10 with inputTwo 11, and layoutThree 12 with inputThree
        // 13.
        super(null, view, (CustomButton) objArr[2], (TextInputEditText) objArr[9], (TextInputEditText) objArr[11], (TextInputLayout) objArr[8], (TextInputLayout) objArr[10], (TextInputEditText) objArr[13], (TextInputLayout) objArr[12], (HeaderDoubleText) objArr[5], (LinearLayout) objArr[7], (CustomProgressBar) objArr[1], (TextView) objArr[3]);
        // Views without a field of their own are only type-checked
        FrameLayout body = (FrameLayout) objArr[6];
        ToolbarComponent toolbar = (ToolbarComponent) objArr[4];
        TrainigymLabel title = (TrainigymLabel) objArr[14];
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
        int i = this.textColor;
        int i2 = this.tintColor;
        // Tint sits on bit 2 here, unlike HeaderFormBinding where it is bit 1. A caller that
        // raises bit 1 for the tint misses this branch until invalidateAll.
        if ((j & 6) != 0) {
            BindingAdapter.setTintColor(this.button, i2);
            this.progressBar.setCustomColor(i2);
            this.progressBar.updateColors();
            this.label.setTextColor(i2);
        }
        if ((j & 5) != 0) {
            BindingAdapter.setTextColor(this.button, i);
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
            // Assigned, not ORed. The value 4 passes both masks 5 and 6, so the next pass applies
            // both colours.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
