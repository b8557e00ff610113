/*
 * Binding for the exercise player card: it maps seventeen views, passes thirteen to the base and
 * colours two images and a text with the value given to setIndex. setIndex stores the value, sets
 * its dirty bit, notifies observers and asks for a rebind. executeBindings later reads and clears
 * the bits under the lock and applies the colour. invalidateAll at the end of construction forces
 * one full pass.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import android.os.Build;
import androidx.databinding.ViewDataBinding;

public final class PlayerExerciseBinding extends PlayerExerciseBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values the slots mapBindings fills; slots 0 to 3 hold the tagged
        // views, three of which receive the colour.
        sViewsWithIds.put(2131363448, 4);
        sViewsWithIds.put(2131362727, 5);
        sViewsWithIds.put(2131363445, 6);
        sViewsWithIds.put(2131362121, 7);
        sViewsWithIds.put(2131363140, 8);
        sViewsWithIds.put(2131363807, 9);
        sViewsWithIds.put(2131362703, 10);
        sViewsWithIds.put(2131363665, 11);
        sViewsWithIds.put(2131363664, 12);
        sViewsWithIds.put(2131362785, 13);
        sViewsWithIds.put(2131362693, 14);
        sViewsWithIds.put(2131363582, 15);
        sViewsWithIds.put(2131363581, 16);
    }

    public PlayerExerciseBinding(@NonNull View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }
    private PlayerExerciseBinding(Object _bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(_bindingComponent, root, ((android.widget.LinearLayout) bindings[7]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[14]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[10]), ((android.widget.ImageView) bindings[5]), ((android.widget.ImageView) bindings[3]), ((android.widget.ImageView) bindings[1]), ((com.google.android.material.imageview.ShapeableImageView) bindings[13]), ((com.zalnerix.commonfunctions.ui.PlayerExerciseComponent) bindings[8]), ((android.widget.TextView) bindings[6]), ((android.widget.TextView) bindings[16]), ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[12]), ((android.widget.TextView) bindings[9]));
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            // OR-ing keeps any full-rebind bit already pending, so a setIndex right after
            // construction still leaves bit 1 set.
            dirtyFlags |= 0x1L;
        }
        // notifyChange reports the change to observers of this binding, while requestRebind
        // schedules executeBindings instead of updating the views at once.
        notifyChange();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Index = this.index;
        // Mask 0x3 joins the index bit and the full-rebind bit: setIndex gives 0x1 and
        // invalidateAll gives 0x2, and either passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // Image tint lists need API 21, so older devices skip the images, but textThree below
            // still takes the colour.
            if (Build.VERSION.SDK_INT >= 21) {
                this.imageTwo.setImageTintList(ColorStateList.valueOf(Index));
                this.imageThree.setImageTintList(ColorStateList.valueOf(Index));
            }
            // The value is used as an ARGB colour here, as it is in the tint lists above.
            this.textThree.setTextColor(Index);
        }
    }
    // bit 0: index changed, bit 1: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending index bit, which loses nothing, since bit 1 alone passes the
            // only mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
