/*
 * Generated binding that records which of its two int values changed in a dirty-bit mask and
 * reruns only the affected adapters in executeBindings. Bit 1 marks pendingFlags, bit 2 marks
 * oldFlags and bit 4 requests everything. Each setter ORs in its bit and requests a rebind, while
 * invalidateAll resets the mask to 4. The constructor finds the views with mapBindings, clears
 * their binding tags and schedules the first full pass.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

import app.booking.ui4.BindingAdapter;
import app.notification2.BindingAdapters;

public final class ButtonTextBindingImpl extends ButtonTextBinding {

   // View ids mapped to their binding indices.
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Guarded by this object's monitor; executeBindings reads and clears it under the lock, so a
    * bit set during a pass survives for the next one.
    */
   public long dirtyBits;

   static {
      viewIdMap.put(2131362568, 3);
      viewIdMap.put(2131362846, 4);
      viewIdMap.put(2131363448, 5);
      viewIdMap.put(2131363515, 6);
      viewIdMap.put(2131363514, 7);
   }


   public ButtonTextBindingImpl(View v) {
      // Eight slots: the root, progress bar and button sit at 0 to 2, and the id-mapped views fill
      // 3 to 7.
      this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 8, null, viewIdMap));
   }

   private ButtonTextBindingImpl(View v, Object[] objs) {
      super((Object)null, v, (CustomButton)objs[2], (FrameLayout)objs[3], (LinearLayout)objs[4], (ProgressBar)objs[1], (ToolbarComponent)objs[5], (TextView)objs[7], (TextView)objs[6]);
      // Overwritten with 4 by the invalidateAll call at the end of the constructor.
      this.dirtyBits = -1L;
      this.button.setTag((Object)null);
      ((CoordinatorLayout)objs[0]).setTag((Object)null);
      this.progress.setTag((Object)null);
      // Clearing the tags marks the bound views as processed; setRootTag lets DataBindingUtil find
      // this binding from the root view.
      this.setRootTag(v);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long l;
      synchronized(this) {
         l = this.dirtyBits;
         this.dirtyBits = 0L;
      }
      int n = this.pendingFlags;
      int n1 = this.oldFlags;
      long valOld = l & 6L;
      // Runs on bit 1 or bit 4. After setText(c) the mask is 1, and 1 & 5 = 1 runs this block,
      // while 1 & 6 = 0 skips the custom-colour block below.
      if((l & 5L) != 0L) {
         app.booking.ui4.BindingAdapterKt.setButtonTextColor(this.button, n);
         BindingAdapters.bindLoading(this.progress, n);
      }

      // Runs on bit 2 or bit 4; on the first pass the mask is 4, so both blocks run.
      if(valOld != 0L) {
         app.booking.ui4.BindingAdapterKt.applyCustomColor(this.button, n1);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean result;
      synchronized(this) {
         if(this.dirtyBits != 0L) {
            return true;
         }

         result = false;
      }
      return result;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigned rather than ORed, since bit 4 alone already selects every block.
         this.dirtyBits = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setScreenTitle(int color) {
      this.oldFlags = color;
      synchronized(this) {
         // Bit 2 is what the l & 6 check in executeBindings looks for.
         this.dirtyBits |= 2L;
      }
      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setText(int color) {
      this.pendingFlags = color;
      synchronized(this) {
         this.dirtyBits |= 1L;
      }
      this.notifyChange();
      this.requestRebind();
   }
}
