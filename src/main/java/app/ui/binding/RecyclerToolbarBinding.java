/*
 * Finds the views of the historical sessions layout from the root and, on each binding pass, sets
 * the progress bar from index through BindingAdapters.setProgress. invalidateAll, which the
 * constructor and the base's setSettings call, sets bit 0x2 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and applies index when they meet the mask 0x3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notification2.BindingAdapters;

import com.zalnerix.common.ui.ToolbarComponent;

public final class RecyclerToolbarBinding extends RecyclerToolbarBaseBinding {

   public static final SparseIntArray viewIds = new SparseIntArray();
      public long dirtyFlags = -1L;

   static {
      viewIds.put(2131363448, 2);
      viewIds.put(2131363182, 3);
      viewIds.put(2131362568, 4);
      viewIds.put(2131363119, 5);
      viewIds.put(2131363584, 6);
      viewIds.put(2131362272, 7);
      viewIds.put(2131363727, 8);
      viewIds.put(2131363672, 9);
   }

   public RecyclerToolbarBinding(View root) {
      // The array has ten slots: 0 is the root, 1 the progress bar, and 2 to 9 the views found by
      // id; the constructor passes six views on to the base.
      this(root, mapBindings(null, root, 10, null, viewIds));
   }
   private RecyclerToolbarBinding(View root, Object[] bindings) {
      super((Object)null, root, (FrameLayout)bindings[4], (ConstraintLayout)bindings[5], (ProgressBar)bindings[1], (RecyclerView)bindings[3], (ToolbarComponent)bindings[2], (TextView)bindings[6]);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      progressBar.setTag(null);
      this.setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // Assigning 0x2 outright is enough, since it already triggers the one group that
            // executeBindings has.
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
      int index = this.index;

      if ((dirtyFlags & 0x3L) != 0) {
         // Example: setSettings(4) stores 4 and sets 0x2; 0x2 & 0x3 is non-zero, so setProgress
         // receives 4.
         BindingAdapters.setProgress(this.progressBar, index);
      }
   }
}
