/*
 * Generated binding that pushes one int value to the progress bar and the compact switch. Its
 * dirty mask uses bit 2 for a full pass, which invalidateAll sets. executeBindings takes and
 * clears the mask under the lock and runs the block when bit 1 or 2 is set. The constructor maps
 * ten views, clears the bound ones' tags and schedules the first pass.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

import app.notification2.BindingAdapters;

public final class SwitchToolbarBindingImpl extends SwitchToolbarBinding {

   // View ids mapped to their binding indices.
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Guarded by this object's monitor; read and zeroed together in executeBindings.
    */
   public long dirtyBits;

   static {
      viewIdMap.put(2131362021, 3);
      viewIdMap.put(2131363448, 4);
      viewIdMap.put(2131362867, 5);
      viewIdMap.put(2131363742, 6);
      viewIdMap.put(2131363729, 7);
      viewIdMap.put(2131363812, 8);
      viewIdMap.put(2131362568, 9);
   }


   public SwitchToolbarBindingImpl(View v) {
      // Ten slots: the root, switch and progress bar at 0 to 2, and the id-mapped views at 3 to 9.
      this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 10, null, viewIdMap));
   }

   private SwitchToolbarBindingImpl(View v, Object[] objs) {
      // The frame comes from slot 9, the switch from 1, the progress bar from 2 and the toolbar
      // from 4.
      super((Object)null, v, (FrameLayout)objs[9], (ProgressBar)objs[2], (CustomCompactSwitch)objs[1], (ToolbarComponent)objs[4]);
      // Replaced by 2 when invalidateAll runs at the end of this constructor.
      this.dirtyBits = -1L;
      ((RelativeLayout)objs[0]).setTag((Object)null);
      this.progress.setTag((Object)null);
      this.compactSwitch.setTag((Object)null);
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
      // Mask 2 after invalidateAll: 2 & 3 = 2, so the progress bar and the switch both get
      // pendingFlags.
      if((l & 3L) != 0L) {
         BindingAdapters.bindLoading(this.progress, n);
         this.compactSwitch.setCustomSwitchColor(n);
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
         // Assigned rather than ORed; bit 2 alone passes the 3 mask test.
         this.dirtyBits = 2L;
      }

      this.requestRebind();
   }
}
