/*
 * Binds the image-item layout, which has no variables. The public constructor has mapBindings
 * collect the views into a seven-slot array, and the private one hands them to the base class. A
 * dirty-flag word records whether a rebind is pending. Because nothing is bound, executeBindings
 * only clears that word.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public final class ImageItemBindingImpl extends ImageItemBindingBase {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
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
            // Overwrites the flags with 2, so hasPendingBindings reports true until the next
            // executeBindings clears them.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(2131362780, 1);
        viewsWithIds.put(2131363649, 2);
        viewsWithIds.put(2131362730, 3);
        viewsWithIds.put(2131363648, 4);
        viewsWithIds.put(2131363296, 5);
        viewsWithIds.put(2131362702, 6);
    }

    public ImageItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewsWithIds));
    }

    private ImageItemBindingImpl(View view, Object[] mapBindings) {
        super(null, view, (View) mapBindings[6], (ImageView) mapBindings[3], (ShapeableImageView) mapBindings[1], (View) mapBindings[5], (TextView) mapBindings[4], (TextView) mapBindings[2]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Called last, after every field and tag is set, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }
}
