/*
 * Concrete binding for the radio row. It maps four view slots, passes the radio button, input
 * field and input layout to the base class, and tints the radio button with checkedColor when the
 * flags ask for it. invalidateAll sets bit 2 and requests a rebind. executeBindings clears the
 * flags under a lock and applies the tint.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import android.os.Build;

public final class RadioPanelDataBinding extends RadioPanelBinding {

    // View id -> index in the array returned by the view mapping.
    public static final SparseIntArray viewIndexByIdMap;

    /**
     * The initial -1 keeps the binding pending until invalidateAll sets the flags to 2.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexByIdMap = sparseIntArray;
        sparseIntArray.put(2131363548, 2);
        sparseIntArray.put(2131363546, 3);
    }

    public RadioPanelDataBinding(View view) {
        // Slots 0 and 1 are the root and radio button from their binding tags. Slots 2 and 3 are
        // the input layout and input field from the id map.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIndexByIdMap));
    }

    private RadioPanelDataBinding(View view, Object[] os) {
        // The id map puts the input field at slot 3 and its layout at slot 2, so the arguments are
        // passed in that crossed order.
        super(null, view, (RadioButton) os[1], (TextInputEditText) os[3], (TextInputLayout) os[2]);
        ((LinearLayout) os[0]).setTag(null);
        this.radioButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int color = this.checkedColor;
        // Runs for bit 0 or bit 1. After invalidateAll, dirty is 2 and 2 & 3 = 2.
        if ((dirty & 3) != 0) {
            // setButtonTintList exists only from API 21, so older devices keep their default tint.
            if (Build.VERSION.SDK_INT >= 21) {
                this.radioButton.setButtonTintList(ColorStateList.valueOf(color));
            }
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
            // Unlike the panel bindings, this binding's invalidate-all bit is 2, because its
            // update tests the mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
