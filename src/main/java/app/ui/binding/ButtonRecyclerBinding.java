/*
 * Implements the binding for the layout declared by ButtonRecyclerBaseBinding. It finds the views
 * from the root, and on each pass it colours the button and sets the progress bar from
 * progressValue, and sets the button text colour from countValue. Changes arrive through
 * invalidateAll, which the constructor and both base setters call; it sets 0x4 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and tests them against the
 * masks 0x6 and 0x5.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui4.BindingAdapter;
import app.notification2.BindingAdapters;

import com.zalnerix.common.customutils.CustomButton;
import app.booking.ui4.BindingAdapterKt;

public final class ButtonRecyclerBinding extends ButtonRecyclerBaseBinding {

   public static final SparseIntArray viewIds = new SparseIntArray();
      public long dirtyFlags = -1L;

   static {
      viewIds.put(2131363186, 3);
      viewIds.put(2131362568, 4);
      viewIds.put(2131362848, 5);
   }

   public ButtonRecyclerBinding(View root) {
      // The array has six slots: the button is in slot 2, the progress bar in 1, and slots 3 to 5
      // are found through viewIds.
      this(root, mapBindings(null, root, 6, null, viewIds));
   }
   private ButtonRecyclerBinding(View root, Object[] bindings) {
      super((Object)null, root, (CustomButton)bindings[2], (FrameLayout)bindings[4], (ProgressBar)bindings[1], (RecyclerView)bindings[3]);
      button.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      progressBar.setTag(null);
      this.setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // 0x4 is the only bit set anywhere in this class, and it satisfies both masks in
            // executeBindings.
            dirtyFlags = 0x4L;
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
      // pValue carries countValue and pssValue carries progressValue; both are read after the
      // flags are cleared.
      int pValue = this.countValue;
      int pssValue = this.progressValue;

      // With dirtyFlags at 0x4 both blocks run, because 0x4 & 0x6 and 0x4 & 0x5 are each 0x4.
      if ((dirtyFlags & 0x6L) != 0) {
         BindingAdapterKt.applyCustomColor(this.button, pssValue);
         BindingAdapters.setProgress(this.progressBar, pssValue);
      }
      if ((dirtyFlags & 0x5L) != 0) {
         BindingAdapterKt.setButtonTextColor(this.button, pValue);
      }
   }
}
