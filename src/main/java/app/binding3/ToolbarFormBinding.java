/*
 * Concrete binding for CustomButtonBinding over a layout of seven view slots, of which only the
 * button is kept as a field. Each binding pass sets the button's icon and tint through
 * BindingAdapter, both to the constant 0.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.CustomButtonBinding;
import app.booking.ui4.BindingAdapter;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

import androidx.databinding.ViewDataBinding;

public final class ToolbarFormBinding extends CustomButtonBinding {

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 2 to 6 are found by view id, while slots 0 and 1 are the tagged root and button.
        sparseIntArray.put(2131363448, 2);
        sparseIntArray.put(2131362613, 3);
        sparseIntArray.put(2131363647, 4);
        sparseIntArray.put(2131362136, 5);
        sparseIntArray.put(2131363455, 6);
    }

    public long dirtyFlags = -1L;

    public ToolbarFormBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIds));
    }

    private ToolbarFormBinding(View view, Object[] bindings) {
        super(null, view, (CustomButton) bindings[1]);
        CustomButton customButton = (CustomButton) bindings[1];
        // These casts keep no reference, but they throw ClassCastException during construction if
        // a slot holds a view of another type.
        TextView textView = (TextView) bindings[5];
        HeaderDoubleText headerDoubleText = (HeaderDoubleText) bindings[3];
        ToolbarComponent toolbarComponent = (ToolbarComponent) bindings[2];
        TrainigymLabel trainigymLabel = (TrainigymLabel) bindings[6];
        TextView valueView = (TextView) bindings[4];
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // 4 sets bit 2, which both masks include, so the next pass runs both steps.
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
        // Mask 5 gates the icon step and mask 6 the tint step. With the value 4 from invalidateAll
        // both run, icon first.
        long tintFlags = 6 & flags;
        if ((flags & 5) != 0) {
            BindingAdapter.setIconRes(
                    this.button,
                    0);
        }
        if (tintFlags != 0) {
            BindingAdapter.setTintColor(
                    this.button,
                    0);
        }
    }
}
