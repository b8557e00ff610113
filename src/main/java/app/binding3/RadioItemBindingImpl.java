/*
 * Binds the radio-item layout, which has no variables. Views are mapped by id into a seven-slot
 * array and passed to the base class, with the RadioButton in slot 3. A dirty-flag word under the
 * instance lock tracks pending rebinds, and executeBindings only clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public final class RadioItemBindingImpl extends RadioItemBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, and the invalidateAll call at the end of construction replaces
     * it with 2.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(2131362780, 1);
        viewsWithIds.put(2131363649, 2);
        viewsWithIds.put(2131363168, 3);
        viewsWithIds.put(2131363648, 4);
        viewsWithIds.put(2131363296, 5);
        viewsWithIds.put(2131362702, 6);
    }

    public RadioItemBindingImpl(View view) {
        // 7 is the array size: the root in slot 0 plus the six slots listed in viewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewsWithIds));
    }

    private RadioItemBindingImpl(View view, Object[] mapBindings) {
        // Slot order differs from parameter order: slot 6 becomes bg, 1 ic, 3 radioButton, 5
        // selectedIndicator, 4 titleText and 2 titleText2.
        super(null, view, (View) mapBindings[6], (ShapeableImageView) mapBindings[1], (RadioButton) mapBindings[3], (View) mapBindings[5], (TextView) mapBindings[4], (TextView) mapBindings[2]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Attaches this binding to the root view once the root's own tag has been cleared.
        setRootTag(view);
        invalidateAll();
    }
}
