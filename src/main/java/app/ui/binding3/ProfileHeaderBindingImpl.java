/*
 * Binds the profile header layout. create fills an 8-slot array, matching the root and the footer
 * text by tag and the other views by id, and passes the views up to the base. invalidateAll stores
 * bit 4 and requests a rebind. executeBindings takes and clears the bits under the lock and, when
 * bit 4 or bit 1 is set, sets the footer's text colour from the base's int variable.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class ProfileHeaderBindingImpl extends ProfileHeaderBinding {

    /**
     * Slot indices here run from 2 to 7. Slots 0 and 1 have no entry, so the root and the footer
     * text are matched by tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131363623, 2);
        viewIdMap.put(2131362772, 3);
        viewIdMap.put(2131363624, 4);
        viewIdMap.put(2131362940, 5);
        viewIdMap.put(2131362055, 6);
        viewIdMap.put(2131362773, 7);
    }

    /** Maps the layout's views into their slots and binds them. */
    public static ProfileHeaderBindingImpl create(View view) {
        // 8 slots, indices 0 to 7, one past the largest index in viewIdMap.
        Object[] views = ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap);
        // Slots the base binding does not keep are still type-checked
        LinearLayout rootLayout = (LinearLayout) views[6];
        ShapeableImageView avatarImage = (ShapeableImageView) views[3];
        ImageView editIcon = (ImageView) views[7];
        LinearLayout linearLayout5 = (LinearLayout) views[5];
        return new ProfileHeaderBindingImpl(view, views, rootLayout, avatarImage, editIcon, linearLayout5);
    }

    /** Binds the views the layout's slots hold, as create reads and type-checks them. */
    private ProfileHeaderBindingImpl(View view, Object[] views, LinearLayout rootLayout, ShapeableImageView avatarImage, ImageView editIcon, LinearLayout linearLayout5) {
        // Title, subtitle and footer text come straight from slots 2, 4 and 1. The avatar, edit
        // icon and root layout are create's slots 3, 7 and 6.
        super(
                null,
                view,
                rootLayout,
                avatarImage,
                editIcon,
                (TextView) views[2],
                (TextView) views[4],
                (TextView) views[1]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[1]).setTag(null);
        // The root and footer tags, which mapBindings used to find those views, are cleared above.
        // This call then links the binding to its root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i = this.bindingVariable;
        // Example: invalidateAll leaves j = 4 and 4 & 5 = 4, so the footer's colour is set to the
        // variable, which is 0 unless it was written first.
        if ((j & 5) != 0) {
            this.footerText.setTextColor(i);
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
            // Bit 4 passes mask 5 in executeBindings, so every invalidation recolours the footer.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
