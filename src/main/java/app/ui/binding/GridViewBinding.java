/*
 * Finds the views of a layout holding a LinearLayout container and a progress bar, and passes the
 * view in slot 3 to TextFieldRowBinding.bindTextField. On each binding pass it sets the progress
 * bar to 0. No outside value is bound: executeBindings passes the constant 0, and invalidateAll,
 * called by the constructor, raises the dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding2.LinearProgressBinding;
import app.databinding3.TextFieldRowBinding;
import app.notification2.BindingAdapters;

public final class GridViewBinding extends LinearProgressBinding {

   public static final SparseIntArray viewIds = new SparseIntArray();
      public long dirtyFlags = -1L;

   static {
      viewIds.put(2131363448, 4);
      viewIds.put(2131363787, 5);
      viewIds.put(2131363779, 6);
      viewIds.put(2131363221, 7);
      viewIds.put(2131362586, 8);
      viewIds.put(2131362568, 9);
   }

   public GridViewBinding(View root) {
      // The array has ten slots: 0 is the root, 1 the container, 2 the progress bar, 3 the view
      // handed to bindTextField, and 4 to 9 the views found by id.
      this(root, mapBindings(null, root, 10, null, viewIds));
   }
   private GridViewBinding(View root, Object[] bindings) {
      super((Object)null, root, (LinearLayout)bindings[1], (ProgressBar)bindings[2]);
      container.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      // the included row layout is bound on its own view
      Object includedView = bindings[3];
      // Slot 3 stays null when mapBindings found no view for it, so the call is skipped rather
      // than given null.
      if (includedView != null) {
         TextFieldRowBinding.bindTextField((View) includedView);
      }
      progressBar.setTag(null);
      this.setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            dirtyFlags = 0x2L;
      }
      requestRebind();
   }
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
            if (dirtyFlags != 0) {
              return true;
            }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((dirtyFlags & 0x3L) != 0) {
         // Example: each invalidateAll sets 0x2, 0x2 & 0x3 is non-zero, and the bar is reset to 0
         // whatever it showed before.
         BindingAdapters.setProgress(this.progressBar, 0);
      }
   }
}
