/*
 * Binds the layout's views to two int values: firstValue colours the button through
 * applyCustomColor and sets the progress bar, and secondValue sets the button's text colour. Each
 * setter stores its value, raises its bit in dirtyFlags under the object lock, notifies observers
 * and requests a rebind. executeBindings later takes and clears the bits and applies only the
 * groups whose bit, or the invalidate-all bit, is set. The constructor maps the views once from
 * the inflated root and forces a full first pass.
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

public final class ButtonDualFrameRecyclerBinding extends ButtonDualFrameRecyclerBaseBinding {

   /**
    * Maps a view id to its slot in the array that mapBindings fills; the views found by tag (slots
    * 0 to 2) have no entry here.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
      public long dirtyFlags = -1L;

   static {
      viewIds.put(2131363181, 3);
      viewIds.put(2131362568, 4);
      viewIds.put(2131362844, 5);
   }

   public ButtonDualFrameRecyclerBinding(View root) {
      // The array has six slots: 0 is the root CoordinatorLayout, 1 the progress bar, 2 the
      // button, and 3 to 5 the views looked up by id.
      this(root, mapBindings(null, root, 6, null, viewIds));
   }
   private ButtonDualFrameRecyclerBinding(View root, Object[] bindings) {
      super((Object)null, root, (CustomButton)bindings[2], (FrameLayout)bindings[4], (FrameLayout)bindings[5], (ProgressBar)bindings[1], (RecyclerView)bindings[3]);
      // Clears the binding tag that mapBindings used to find each bound view.
      button.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      progress.setTag(null);
      this.setRootTag(root);
      // Sets bit 0x4 so the first executeBindings applies both values, which are still 0 at this
      // point.
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // The flag is assigned rather than ORed because 0x4 already covers every group, so any
            // other pending bits add nothing.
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
   public void setFirstValue(int firstValue) {
      this.firstValue = firstValue;
      synchronized(this) {
         // Bit 0x2 marks firstValue; together with 0x4 it makes up the mask 0x6 tested in
         // executeBindings.
         dirtyFlags |= 0x2L;
      }
      notifyChange();
      super.requestRebind();
   }
   @Override
   public void setSecondValue(int secondValue) {
      this.secondValue = secondValue;
      synchronized(this) {
         dirtyFlags |= 0x1L;
      }
      notifyChange();
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // Reading and clearing under the lock means a setter running at the same time sets its
         // bit for the next pass instead of having it wiped.
         this.dirtyFlags = 0L;
      }
      int secondValue = this.secondValue;
      int firstValue = this.firstValue;

      // Example: after setFirstValue(3) alone the flags are 0x2, so 0x2 & 0x6 is non-zero and this
      // block runs, while 0x2 & 0x5 is 0 and the text colour is left alone.
      if ((dirtyFlags & 0x6L) != 0) {
         BindingAdapterKt.applyCustomColor(this.button, firstValue);
         BindingAdapters.setProgress(this.progress, firstValue);
      }
      if ((dirtyFlags & 0x5L) != 0) {
         BindingAdapterKt.setButtonTextColor(this.button, secondValue);
      }
   }
}
