/*
 * Binds the search item layout. View ids are mapped to slots 2 to 6 of a seven-slot array with no
 * included layouts, and slot 1 becomes the base class's image. executeBindings tints that image
 * whenever the dirty mask has bit 1 or bit 2 set. It has no child bindings, so its pending state
 * is only its own mask.
 */
package app.binding2;

import android.os.Build;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class SearchItemBinding extends ShapeImageBinding {
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        // view id -> slot in the mapped bindings array
        sparseIntArray.put(2131362934, 2);
        sparseIntArray.put(2131362440, 3);
        sparseIntArray.put(2131362439, 4);
        sparseIntArray.put(2131362110, 5);
        sparseIntArray.put(2131362595, 6);
    }

    public SearchItemBinding(View view) {
        // The includes table is null because this layout embeds no other binding.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, indexByViewId));
    }

    private SearchItemBinding(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        TextInputEditText editText = (TextInputEditText) bindings[4];
        TextInputLayout inputLayout = (TextInputLayout) bindings[3];
        Guideline guideline = (Guideline) bindings[6];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        // Mapping tags are cleared, and the binding is stored on the root view before the first
        // invalidate.
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // invalidateAll leaves the mask at 2, and 2 & 3 = 2, so a full rebind sets the tint. The
        // SDK_INT check skips setImageTintList below API 21, where ImageView lacks that method.
        if ((flags & 3) != 0 && Build.VERSION.SDK_INT >= 21) {
            this.image.setImageTintList(ColorStateList.valueOf(0));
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
            // Overwrites the mask with 2, the bit that executeBindings tests, and then schedules a
            // rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
