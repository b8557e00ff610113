/*
 * Generated binding that turns its two int values into button colours and the progress bar's
 * loading state. A dirty mask tracks the work: bit 1 for pendingFlags, bit 2 for oldFlags and bit
 * 4 for a full pass. setNewFlags and invalidateAll write the mask and schedule a rebind.
 * executeBindings snapshots and clears the mask under the lock and then runs the adapters whose
 * bits are set.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

import app.booking.ui4.BindingAdapter;
import app.notification2.BindingAdapters;

public final class ButtonToolbarBindingImpl extends ButtonToolbarBinding {

   // View ids mapped to their binding indices.
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Shared between setters and executeBindings under this object's monitor.
    */
   public long dirtyBits;

   static {
      viewIdMap.put(2131362021, 3);
      viewIdMap.put(2131363448, 4);
      viewIdMap.put(2131363731, 5);
      viewIdMap.put(2131363732, 6);
      viewIdMap.put(2131362568, 7);
   }


   public ButtonToolbarBindingImpl(View v) {
      // Eight slots: the root, button and progress bar at 0 to 2, and the id-mapped views at 3 to
      // 7.
      this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 8, null, viewIdMap));
   }

   private ButtonToolbarBindingImpl(View v, Object[] objs) {
      // The frame comes from slot 7 and the toolbar from slot 4, matching their id-map entries.
      super((Object)null, v, (CustomButton)objs[1], (FrameLayout)objs[7], (ProgressBar)objs[2], (ToolbarComponent)objs[4]);
      // Replaced by 4 when invalidateAll runs at the end of this constructor.
      this.dirtyBits = -1L;
      this.button.setTag((Object)null);
      TextView textView5 = (TextView)objs[5];
      TextView textView1 = (TextView)objs[6];
      ((RelativeLayout)objs[0]).setTag((Object)null);
      this.progress.setTag((Object)null);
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
      // Bit 1 or 4: setNewFlags leaves mask 1, and 1 & 5 = 1, so the text colour and loading state
      // are reapplied.
      if((l & 5L) != 0L) {
         app.booking.ui4.BindingAdapterKt.setButtonTextColor(this.button, n);
         BindingAdapters.bindLoading(this.progress, n);
      }

      // Bit 2 or 4: with mask 1, 1 & 6 = 0 skips this, so the custom colour is redrawn only on a
      // full pass.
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
         // Set rather than ORed, because bit 4 passes both the l & 5 and l & 6 tests.
         this.dirtyBits = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setNewFlags(int flags) {
      this.pendingFlags = flags;
      synchronized(this) {
         // OR keeps any bits already pending from earlier changes.
         this.dirtyBits |= 1L;
      }
      this.notifyChange();
      this.requestRebind();
   }
}
