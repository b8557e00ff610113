/*
 * Connects the chat list layout to its binding. mapBindings fills seven slots, with the root
 * CoordinatorLayout at 0 and VIEW_IDS placing five by id. The constructor passes the typed views
 * to the superclass, clears tags and invalidates. executeBindings clears the dirty bits under the
 * lock and, when bit 1 or 2 is set, colours the progress bar through
 * BindingAdapters.setProgressColor with the fixed value 0.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notification2.BindingAdapters;

import com.zalnerix.chat.ui.components.VideoCallComponent;

public final class VideoListBindingImpl extends AbstractVideoListBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyBits = -1L;

   static {
      VIEW_IDS.put(2131363379, 2);
      VIEW_IDS.put(2131363224, 3);
      VIEW_IDS.put(2131362568, 4);
      VIEW_IDS.put(2131362215, 5);
      VIEW_IDS.put(2131362721, 6);
   }

   public VideoListBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS));
   }

   private VideoListBindingImpl(View root, Object[] bindings) {
      // Slot order: 5 CardView, 4 FrameLayout, 6 VideoCallComponent, 1 ProgressBar, 3
      // RecyclerView, 2 SwipeRefreshLayout. This order must agree with VIEW_IDS and with the
      // superclass's parameter order.
      super(null, root, (CardView) bindings[5], (FrameLayout) bindings[4], (VideoCallComponent) bindings[6], (ProgressBar) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.progressBar.setTag(null);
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
         BindingAdapters.setProgressColor(this.progressBar, 0);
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

   /**
    * Sets 2, which falls inside the mask 3 tested by executeBindings, so the rebind this requests
    * reapplies the progress colour.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyBits = 2L;
      }

      this.requestRebind();
   }
}
