/*
 * Connects the input field layout to its binding. mapBindings fills eight slots, VIEW_IDS places
 * six of them by id, and the constructor hands the icons, edit text and loading bar to the
 * superclass. executeBindings clears the dirty bits under the lock and, when bit 1 or 2 is set,
 * colours loadingBar through BindingAdapters.setProgressColor with the fixed value 0, so no field
 * of this binding feeds that colour.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.notification2.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFieldBindingImpl extends AbstractInputFieldBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyBits = -1L;

   static {
      VIEW_IDS.put(2131362560, 2);
      VIEW_IDS.put(2131362082, 3);
      VIEW_IDS.put(2131362081, 4);
      VIEW_IDS.put(2131362080, 5);
      VIEW_IDS.put(2131362558, 6);
      VIEW_IDS.put(2131362363, 7);
   }

   public InputFieldBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
   }

   private InputFieldBindingImpl(View root, Object[] bindings) {
      // Slot order: 5 leadingIcon, 4 trailingIcon, 3 clearIcon, 7 inputField, 1 loadingBar. A view
      // of another type in any of these slots fails the cast.
      super(null, root, (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (TextInputEditText) bindings[7], (ProgressBar) bindings[1]);
      FrameLayout inputContainer = (FrameLayout) bindings[6];
      FrameLayout fieldContainer = (FrameLayout) bindings[2];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.loadingBar.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyBits;
         this.dirtyBits = 0L;
      }

      if ((dirty & 3L) != 0L) {
         BindingAdapters.setProgressColor(this.loadingBar, 0);
      }
   }

   /**
    * Reads the bits under the same lock that executeBindings and invalidateAll use to write them,
    * so it sees their latest value.
    */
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
