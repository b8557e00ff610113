/*
 * Implements the binding for the add-or-replace layout, including the included serie editor whose
 * own binding sits in serieEditItem. The setters record counterValue under bit 0x2 and
 * progressValue under 0x4, notify observers and request a rebind; invalidateAll sets 0x8 and also
 * invalidates the included binding. executeBindings takes and clears the flags, applies
 * progressValue to the button colour, both progress bars and the tab adapters, and applies
 * counterValue to the button text colour. It then runs the included binding's pending work, and
 * hasPendingBindings answers for both bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.booking.ui4.BindingAdapter;
import app.notification2.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapterKt;

public final class SerieEditBinding extends PlayerExerciseLayoutBinding {

   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIds;
   static {
      // Thirty slots, the same count that mapBindings receives below; the include is recorded
      // against slot 1, the LinearLayout that holds it.
      includedLayouts = new ViewDataBinding.IncludedLayouts(30);
      // the "itemview_edit_serie" layout is included inside view 1 as binding 6
      includedLayouts.setIncludes(1,
      new String[] {"itemview_edit_serie"}, 
      new int[] {6}, 
      new int[] {2131558779});
      viewIds = new SparseIntArray();
      viewIds.put(2131363448, 7);
      viewIds.put(2131362756, 8);
      viewIds.put(2131363778, 9);
      viewIds.put(2131362703, 10);
      viewIds.put(2131363665, 11);
      viewIds.put(2131363664, 12);
      viewIds.put(2131362785, 13);
      viewIds.put(2131362593, 14);
      viewIds.put(2131363687, 15);
      viewIds.put(2131362886, 16);
      viewIds.put(2131362597, 17);
      viewIds.put(2131362939, 18);
      viewIds.put(2131363811, 19);
      viewIds.put(2131362795, 20);
      viewIds.put(2131362378, 21);
      viewIds.put(2131362377, 22);
      viewIds.put(2131362919, 23);
      viewIds.put(2131363668, 24);
      viewIds.put(2131362938, 25);
      viewIds.put(2131363522, 26);
      viewIds.put(2131363517, 27);
      viewIds.put(2131362568, 28);
      viewIds.put(2131362843, 29);
   }
   /**
    * Declared after the static block; its initial -1 is replaced by invalidateAll at the end of
    * the constructor.
    */
   public long dirtyFlags = -1L;

   public SerieEditBinding(View root) {
      this(root, mapBindings(null, root, 30, includedLayouts, viewIds));
   }
   private SerieEditBinding(View root, Object[] bindings) {
      // Slot 6 holds the included binding object rather than a view, because the layout was listed
      // in includedLayouts.
      super((Object)null, root, (CustomButton)bindings[5], (LinearImageBinding)bindings[6], (TextInputEditText)bindings[22], (FrameLayout)bindings[28], (Group)bindings[14], (ConstraintLayout)bindings[10], (ImageView)bindings[8], (ShapeableImageView)bindings[13], (ImageView)bindings[20], (FrameLayout)bindings[29], (LinearLayout)bindings[25], (LinearLayout)bindings[18], (ProgressBar)bindings[3], (ProgressBar)bindings[4], (TabLayout)bindings[2], (ToolbarComponent)bindings[7], (TextView)bindings[27], (TextView)bindings[12], (TextView)bindings[9]);
      // These two views are assigned here because the base constructor does not take them.
      this.description = (TextView) bindings[26];
      this.serieTitleText = (TextView) bindings[24];
      button.setTag(null);
      // link the included binding back to this one
      if (this.serieEditItem != null) {
         // Marks the editor as contained in this binding, so a rebind it requests goes through
         // this one.
         setContainedBinding(this.serieEditItem);
      }
      ((CoordinatorLayout)bindings[0]).setTag(null);
      ((LinearLayout)bindings[1]).setTag(null);
      progressBar.setTag(null);
      secondProgressBar.setTag(null);
      tabLayout.setTag(null);
      this.setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // 0x8 falls inside both masks, 0xc and 0xa, so a full invalidation reapplies both
            // values.
            dirtyFlags = 0x8L;
      }
      // The editor is invalidated too, so its own views are reapplied when executeBindings calls
      // executePendingBindings on it.
      serieEditItem.invalidateAll();
      requestRebind();
   }
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
            if (dirtyFlags != 0) {
              return true;
            }
      }
      // A change pending only in the editor still counts, so a caller that checks this before
      // executePendingBindings does not skip the editor's work.
      if (serieEditItem.hasPendingBindings()) {
            return true;
      }
      return false;
   }

   @Override
   public void setCounterValue(int counterValue) {
      this.counterValue = counterValue;
      synchronized(this) {
         dirtyFlags |= 0x2L;
      }
      // Observers of this binding are told of the change before the rebind is requested.
      notifyChange();
      super.requestRebind();
   }
   @Override
   public void setProgressValue(int progressValue) {
      this.progressValue = progressValue;
      synchronized(this) {
         dirtyFlags |= 0x4L;
      }
      notifyChange();
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      int counterValue = this.counterValue;
      int progressValue = this.progressValue;

      // Example: setProgressValue(2) leaves the flags at 0x4; 0x4 & 0xc is non-zero, so the button
      // colour, both bars and the tab adapters get 2, while 0x4 & 0xa is 0 and the text colour is
      // untouched.
      if ((dirtyFlags & 0xcL) != 0) {
         BindingAdapterKt.applyCustomColor(this.button, progressValue);
         BindingAdapters.setProgress(this.progressBar, progressValue);
         BindingAdapters.setProgress(this.secondProgressBar, progressValue);
         BindingAdapters.setTabPosition(this.tabLayout, progressValue);
         BindingAdapters.setTabScrollPosition(this.tabLayout, progressValue);
      }
      if ((dirtyFlags & 0xaL) != 0) {
         BindingAdapterKt.setButtonTextColor(this.button, counterValue);
      }
      // This runs last, so the editor binds after this binding's own views, and it runs on every
      // pass even when no flag here was set.
      serieEditItem.executePendingBindings();
   }
}
