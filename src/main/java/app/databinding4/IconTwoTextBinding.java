/*
 * Binds a frame holding an icon and two texts, and tints the icon with mBoundValue. The
 * constructor maps four views, clears the binding tags on the icon and the root frame, registers
 * the root and flags everything dirty, so the scheduled rebind applies the tint.
 */
package app.databinding4;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import android.os.Build;

public final class IconTwoTextBinding extends AbstractIconTwoTextBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The two texts land at slots 2 and 3; the root and the icon come from binding tags at
        // slots 0 and 1.
        sViewIds.put(2131363706, 2);
        sViewIds.put(2131363707, 3);
    }
    public long mDirtyFlags = -1L;

    public IconTwoTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIds));
    }

    // receives the views that were resolved from the layout
    private IconTwoTextBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mIcon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        } 
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidColorStateListTint= this.mBoundValue;

        // After invalidateAll, 0x2 & 0x3 = 0x2, so the tint is applied.
        if ((dirtyFlags & 0x3L) != 0) {
                // Below API 21 no tint is set; valueOf gives one colour for all states.
                if (Build.VERSION.SDK_INT >= 21) {
                    this.mIcon.setImageTintList(ColorStateList.valueOf(androidColorStateListTint));
                }
        }
    }
}
