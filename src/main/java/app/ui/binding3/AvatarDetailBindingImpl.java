/*
 * Connects the avatar detail layout to its binding. The constructor asks
 * ViewDataBinding.mapBindings to collect ten views into an array, using VIEW_IDS to put views
 * found by id at fixed slots, then hands the typed entries to the superclass. No variables are
 * bound, so executeBindings only clears the dirty bits.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarDetailBindingImpl extends AbstractAvatarDetailBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
    * lowers it to 2.
    */
   public long dirtyBits = -1L;

   static {
      VIEW_IDS.put(2131362824, 1);
      VIEW_IDS.put(2131362823, 2);
      VIEW_IDS.put(2131362825, 3);
      VIEW_IDS.put(2131362826, 4);
      VIEW_IDS.put(2131362728, 5);
      VIEW_IDS.put(2131363793, 6);
      VIEW_IDS.put(2131363792, 7);
      VIEW_IDS.put(2131363293, 8);
      VIEW_IDS.put(2131362602, 9);
   }

   public AvatarDetailBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 10, null, VIEW_IDS));
   }

   private AvatarDetailBindingImpl(View root, Object[] bindings) {
      // Each slot must hold a view of the cast type, or construction fails with
      // ClassCastException.
      super(null, root, (View) bindings[5], (ShapeableImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[6]);
      Guideline guideline = (Guideline) bindings[9];
      View divider = (View) bindings[8];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
      // view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyBits = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyBits == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyBits = 2L;
      }

      this.requestRebind();
   }
}
