/*
 * Generated binding for the form layout. It maps 21 views from the inflated tree, passes the ones
 * the base class keeps to its constructor, and applies the two int values to the button and
 * progress bar. Apart from the constructor and the clear in executeBindings, only invalidateAll
 * writes the dirty mask, setting it to 4. executeBindings snapshots and clears the mask under the
 * lock and then calls the loading and state adapters.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

import app.booking.ui4.BindingAdapter;
import app.notification2.BindingAdapters;

public final class FormBindingImpl extends FormBinding {

   // View ids mapped to their binding indices.
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Guarded by this object's monitor; the base class setters reach it only through invalidateAll.
    */
   public long dirtyBits;

   static {
      viewIdMap.put(2131362021, 3);
      viewIdMap.put(2131363448, 4);
      viewIdMap.put(2131362867, 5);
      viewIdMap.put(2131363742, 6);
      viewIdMap.put(2131362450, 7);
      viewIdMap.put(2131362449, 8);
      viewIdMap.put(2131362456, 9);
      viewIdMap.put(2131362453, 10);
      viewIdMap.put(2131362924, 11);
      viewIdMap.put(2131362454, 12);
      viewIdMap.put(2131362451, 13);
      viewIdMap.put(2131362455, 14);
      viewIdMap.put(2131362452, 15);
      viewIdMap.put(2131363341, 16);
      viewIdMap.put(2131363340, 17);
      viewIdMap.put(2131363338, 18);
      viewIdMap.put(2131363337, 19);
      viewIdMap.put(2131362568, 20);
   }


   public FormBindingImpl(View v) {
      // 21 slots: the root, button and progress bar at 0 to 2, and the 18 id-mapped views at 3 to
      // 20.
      this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 21, null, viewIdMap));
   }

   private FormBindingImpl(View v, Object[] objs) {
      // The first layout at index 7 is passed as firstLayout, while index 9 is only read locally
      // below.
      super((Object)null, v, (CustomButton)objs[1], (TextInputEditText)objs[8], (TextInputEditText)objs[13], (TextInputEditText)objs[15], (TextInputEditText)objs[10], (TextInputLayout)objs[7], (FrameLayout)objs[20], (LinearLayout)objs[11], (ProgressBar)objs[2], (AppCompatAutoCompleteTextView)objs[19], (AppCompatAutoCompleteTextView)objs[17], (ToolbarComponent)objs[4]);
      // Replaced by 4 when invalidateAll runs at the end of this constructor.
      this.dirtyBits = -1L;
      this.button.setTag((Object)null);
      TextInputEditText firstInputField = (TextInputEditText)objs[8];
      TextInputLayout firstLayoutField = (TextInputLayout)objs[7];
      TextInputEditText secondInputField = (TextInputEditText)objs[13];
      TextInputEditText thirdInputField = (TextInputEditText)objs[15];
      TextInputEditText fourthInputField = (TextInputEditText)objs[10];
      TextInputLayout secondLayoutField = (TextInputLayout)objs[12];
      TextInputLayout thirdLayoutField = (TextInputLayout)objs[14];
      TextInputLayout fourthLayoutField = (TextInputLayout)objs[9];
      FrameLayout frameLayout = (FrameLayout)objs[20];
      LinearLayout l1 = (LinearLayout)objs[5];
      LinearLayout l2 = (LinearLayout)objs[11];
      ProgressBar p = (ProgressBar)objs[2];
      AppCompatAutoCompleteTextView firstDropdown = (AppCompatAutoCompleteTextView)objs[19];
      TextInputLayout dropdownLayout1 = (TextInputLayout)objs[18];
      AppCompatAutoCompleteTextView secondDropdown = (AppCompatAutoCompleteTextView)objs[17];
      TextInputLayout dropdownLayout2 = (TextInputLayout)objs[16];
      ToolbarComponent toolbar = (ToolbarComponent)objs[4];
      TextView textView = (TextView)objs[6];
      ((CoordinatorLayout)objs[0]).setTag((Object)null);
      // Clearing the tags on the button, root and progress bar marks them as processed; setRootTag
      // lets DataBindingUtil find this binding from the root view.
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
      // Bits 1 or 4: pendingFlags goes to both the button's and the progress bar's loading
      // adapter. After invalidateAll the mask is 4, and 4 & 5 = 4, so this block runs.
      if((l & 5L) != 0L) {
         BindingAdapter.bindLoading(this.button, n);
         BindingAdapters.bindLoading(this.progress, n);
      }

      // Bits 2 or 4: 4 & 6 = 4, so a full rebind also reapplies the button state from oldFlags.
      if(valOld != 0L) {
         BindingAdapter.bindState(this.button, n1);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean result;
      synchronized(this) {
         // Read under the same lock that executeBindings uses to clear the mask, so the answer
         // matches a completed snapshot.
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
         // Set rather than ORed, since bit 4 covers every adapter; requestRebind then schedules
         // the pass.
         this.dirtyBits = 4L;
      }

      this.requestRebind();
   }
}
