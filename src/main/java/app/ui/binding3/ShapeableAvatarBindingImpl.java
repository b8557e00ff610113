/*
 * Maps the avatar layout into a 7-slot array and passes the avatar, status icon and two text views
 * to the base. The layout binds no values, so executeBindings only resets the dirty bits.
 * invalidateAll still stores 2 and requests a rebind, which leaves hasPendingBindings true until
 * that pass runs.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class ShapeableAvatarBindingImpl extends ShapeableAvatarBinding {

    /**
     * Slot 1 has an id entry here, so only the root in slot 0 is matched by tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131362791, 1);
        viewIdMap.put(2131363702, 2);
        viewIdMap.put(2131363701, 3);
        viewIdMap.put(2131362792, 4);
        viewIdMap.put(2131362595, 5);
        viewIdMap.put(2131363293, 6);
    }

    /** Maps the layout's views into their slots and binds them. */
    public static ShapeableAvatarBindingImpl create(View view) {
        // 7 slots, one past the highest index 6.
        Object[] views = ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap);
        // Slots the base binding does not keep are still type-checked
        Guideline guideline = (Guideline) views[5];
        ShapeableImageView avatarImage = (ShapeableImageView) views[1];
        AppCompatImageView statusIcon = (AppCompatImageView) views[4];
        View view6 = (View) views[6];
        return new ShapeableAvatarBindingImpl(view, views, guideline, avatarImage, statusIcon, view6);
    }

    /** Binds the views the layout's slots hold, as create reads and type-checks them. */
    private ShapeableAvatarBindingImpl(View view, Object[] views, Guideline guideline, ShapeableImageView avatarImage, AppCompatImageView statusIcon, View view6) {
        // The name and email text views come straight from slots 3 and 2. The avatar and status
        // icon are create's slots 1 and 4.
        super(
                null,
                view,
                avatarImage,
                statusIcon,
                (TextView) views[3],
                (TextView) views[2]
        );
        // All bits set, so the binding is pending from the start. invalidateAll below replaces
        // this with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Only the root was matched by tag, so only its tag is cleared above, before the binding
        // is attached to it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Clearing the bits is what makes hasPendingBindings return
            // false after the pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
