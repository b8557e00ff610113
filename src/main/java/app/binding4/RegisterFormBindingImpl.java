/*
 * Generated binding that applies two int values to the form's button and progress bar through a
 * dirty mask. Bit 1 comes from setNewFlags, bit 4 from invalidateAll, and bit 2 selects the
 * custom-colour block. The constructor maps 17 views, keeps the ones the base class holds, clears
 * their tags and schedules the first full pass.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

import app.booking.ui4.BindingAdapter;
import app.notification2.BindingAdapters;

public final class RegisterFormBindingImpl extends RegisterFormBinding {

   // View ids mapped to their binding indices.
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyBits;

   static {
      viewIdMap.put(2131362021, 3);
      viewIdMap.put(2131363448, 4);
      viewIdMap.put(2131362867, 5);
      viewIdMap.put(2131363743, 6);
      viewIdMap.put(2131362470, 7);
      viewIdMap.put(2131362460, 8);
      viewIdMap.put(2131363730, 9);
      viewIdMap.put(2131362364, 10);
      viewIdMap.put(2131362457, 11);
      viewIdMap.put(2131362437, 12);
      viewIdMap.put(2131362458, 13);
      viewIdMap.put(2131362438, 14);
      viewIdMap.put(2131362459, 15);
      viewIdMap.put(2131362568, 16);
   }


   public RegisterFormBindingImpl(View v) {
      // 17 slots: the root, button and progress bar at 0 to 2, and the id-mapped views at 3 to 16.
      this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 17, null, viewIdMap));
   }

   private RegisterFormBindingImpl(View v, Object[] objs) {
      // The layouts come from slots 12 and 14 and the inputs from 11, 13, 15 and 8, matching the
      // parameter order.
      super((Object)null, v, (CustomButton)objs[1], (TextInputLayout)objs[12], (TextInputLayout)objs[14], (TextInputEditText)objs[11], (TextInputEditText)objs[13], (TextInputEditText)objs[15], (TextInputEditText)objs[8], (FrameLayout)objs[16], (ProgressBar)objs[2], (ToolbarComponent)objs[4]);
      // Replaced by 4 when invalidateAll runs at the end of this constructor.
      this.dirtyBits = -1L;
      this.button.setTag((Object)null);
      ((CoordinatorLayout)objs[0]).setTag((Object)null);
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
      // Bits 2 or 4 select the custom-colour block below.
      long variableValue = 6L & l;
      // Bit 1 or 4: after setNewFlags the mask is 1, and 1 & 5 = 1, so only this block runs.
      if((l & 5L) != 0L) {
         app.booking.ui4.BindingAdapterKt.setButtonTextColor(this.button, n);
         BindingAdapters.bindLoading(this.progress, n);
      }

      // With mask 4, 4 & 6 = 4 and the button takes oldFlags; with mask 1 this is skipped.
      if(variableValue != 0L) {
         app.booking.ui4.BindingAdapterKt.applyCustomColor(this.button, n1);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Returning from inside the block still releases the monitor.
         return this.dirtyBits != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigned rather than ORed, since bit 4 selects both blocks.
         this.dirtyBits = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setNewFlags(int flags) {
      this.pendingFlags = flags;
      synchronized(this) {
         // OR keeps bits already pending from earlier calls.
         this.dirtyBits |= 1L;
      }
      this.notifyChange();
      this.requestRebind();
   }
}
