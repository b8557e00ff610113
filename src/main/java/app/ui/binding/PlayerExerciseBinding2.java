/*
 * Finds the views of a layout with a toolbar, player component and button, and binds two ints to
 * them: tintSecondary sets the button's text colour, and tintPrimary colours the button and sets
 * the progress bar. setCounterValue writes tintSecondary and raises bit 0x1, setProgressValue
 * writes tintPrimary and raises bit 0x2, and invalidateAll sets 0x4; each of them then requests a
 * rebind. executeBindings takes and clears the flags under the lock and applies each group whose
 * mask, 5 or 6, meets a set bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.booking.ui4.BindingAdapter;
import app.notification2.BindingAdapters;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import app.booking.ui4.BindingAdapterKt;

public final class PlayerExerciseBinding2 extends ToolbarExerciseBindingBase {

   public static final SparseIntArray viewIds = new SparseIntArray();
      public long dirtyFlags = -1L;

   static {
      viewIds.put(2131363448, 3);
      viewIds.put(2131363140, 4);
      viewIds.put(2131363583, 5);
      viewIds.put(2131363522, 6);
      viewIds.put(2131363517, 7);
      viewIds.put(2131362921, 8);
      viewIds.put(2131363588, 9);
      viewIds.put(2131362757, 10);
      viewIds.put(2131362926, 11);
      viewIds.put(2131363589, 12);
      viewIds.put(2131363586, 13);
      viewIds.put(2131362843, 14);
      viewIds.put(2131362568, 15);
   }

   public PlayerExerciseBinding2(View root) {
      // The array has sixteen slots: 0 is the root, 1 the button, 2 the progress bar, and 3 to 15
      // the views looked up by id; the constructor below hands eleven of them to the base.
      this(root, mapBindings(null, root, 16, null, viewIds));
   }
   private PlayerExerciseBinding2(View root, Object[] bindings) {
      super((Object)null, root, (CustomButton)bindings[1], (FrameLayout)bindings[15], (ImageView)bindings[10], (LinearLayout)bindings[8], (PlayerExerciseComponent)bindings[4], (ProgressBar)bindings[2], (ToolbarComponent)bindings[3], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[13], (TextView)bindings[12]);
      button.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      progress.setTag(null);
      this.setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // 0x4 sits inside both masks, so a full invalidation applies both colours.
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
   public void setCounterValue(int counterValue) {
      // The counter value is stored in tintSecondary, which executeBindings uses for the text
      // colour.
      this.tintSecondary = counterValue;
      synchronized(this) {
         dirtyFlags |= 0x1L;
      }
      super.requestRebind();
   }
   @Override
   public void setProgressValue(int progressValue) {
      // The progress value is stored in tintPrimary, which drives both the button colour and the
      // progress level.
      this.tintPrimary = progressValue;
      synchronized(this) {
         dirtyFlags |= 0x2L;
      }
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // Clearing under the lock keeps a bit set by a concurrent setter for the next pass
         // instead of losing it.
         this.dirtyFlags = 0L;
      }
      int androidColorsValues = tintSecondary;
      int androidColorsMaterialAmberAValues = tintPrimary;

      // Example: setCounterValue(7) alone leaves the flags at 0x1; 0x1 & 5 is 1, so the text
      // colour is set, and 0x1 & 6 is 0, so the button colour and progress are untouched.
      if ((dirtyFlags & 5L) != 0) {
         BindingAdapterKt.setButtonTextColor(this.button, androidColorsValues);
      }
      if ((dirtyFlags & 6L) != 0) {
         BindingAdapterKt.applyCustomColor(this.button, androidColorsMaterialAmberAValues);
         BindingAdapters.setProgress(this.progress, androidColorsMaterialAmberAValues);
      }
   }
}
