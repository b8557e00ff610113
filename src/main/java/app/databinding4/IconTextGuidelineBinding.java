/*
 * Binds a layout with an icon, three texts and a guideline, tinting the icon with mBoundValue. The
 * constructor resolves six views, clears the binding tags on the icon and the root, registers the
 * root and marks everything dirty. The first scheduled rebind therefore applies the tint, and
 * later invalidateAll calls do the same again.
 */
package app.databinding4;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import android.os.Build;

public final class IconTextGuidelineBinding extends AbstractIconTextBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slots 2 to 4 get the three texts and slot 5 the guideline; slot 1, the icon, comes from
        // its binding tag.
        sViewIds.put(2131363619, 2);
        sViewIds.put(2131363620, 3);
        sViewIds.put(2131363621, 4);
        sViewIds.put(2131362595, 5);
    }
    public long mDirtyFlags = -1L;

    public IconTextGuidelineBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewIds));
    }

    // receives the views that were resolved from the layout
    private IconTextGuidelineBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // the guideline is resolved but kept in no field
        Guideline guideline = (Guideline) bindings[5];
        this.mIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Read after the lock is released, so the tint used is whatever value the field holds when
        // this line runs.
        int androidColorStateListTint= this.mBoundValue;

        if ((dirtyFlags & 0x3L) != 0) {
                // setImageTintList exists only from API 21, so on older devices the icon keeps its
                // untinted image. ColorStateList.valueOf applies the one colour to every state.
                if (Build.VERSION.SDK_INT >= 21) {
                    this.mIcon.setImageTintList(ColorStateList.valueOf(androidColorStateListTint));
                }
        }
    }
}
