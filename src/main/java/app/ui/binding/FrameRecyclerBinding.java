/*
 * Finds the layout's views from the root and binds index to progressBarFrom through
 * BindingAdapters.setProgress. invalidateAll, which the constructor calls, sets the dirty bit and
 * requests a rebind. There is no setter for index in this class, so a new value shows after a
 * later invalidateAll and rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notification2.BindingAdapters;

public final class FrameRecyclerBinding extends FrameRecyclerBaseBinding {

   public static final SparseIntArray viewIds = new SparseIntArray();
      public long dirtyFlags = -1L;

   static {
      viewIds.put(2131363180, 2);
      viewIds.put(2131362568, 3);
   }

   public FrameRecyclerBinding(View root) {
      // The array has four slots: 0 is the root CoordinatorLayout, 1 the progress bar, and 2 and 3
      // the list and the frame found by id.
      this(root, mapBindings(null, root, 4, null, viewIds));
   }
   private FrameRecyclerBinding(View root, Object[] bindings) {
      super((Object)null, root, (FrameLayout)bindings[3], (ProgressBar)bindings[1], (RecyclerView)bindings[2]);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      progressBarFrom.setTag(null);
      this.setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // 0x2 falls inside the mask 0x3 tested in executeBindings, so each invalidation
            // reapplies index.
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
         // Taking and zeroing the flags under the lock makes hasPendingBindings report false from
         // here until the next invalidateAll.
         this.dirtyFlags = 0L;
      }
      int index = this.index;

      if ((dirtyFlags & 0x3L) != 0) {
         BindingAdapters.setProgress(this.progressBarFrom, index);
      }
   }
}
