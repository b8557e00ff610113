/*
 * Abstract data binding for a layout with a frame, a progress bar, a compact switch and a toolbar,
 * plus one int value that the generated subclass applies to the progress bar and the switch. The
 * setter stores the value and calls invalidateAll, so the change shows on the next binding pass.
 */
package app.binding4;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class SwitchToolbarBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;
   /**
    * Passed to the progress bar's loading adapter and used as the switch colour.
    */
   public int pendingFlags;
   public final FrameLayout frame;
   public final ProgressBar progress;
   public final CustomCompactSwitch compactSwitch;
   public final ToolbarComponent toolbar;


   public SwitchToolbarBinding(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar, CustomCompactSwitch compactSwitch, ToolbarComponent toolbarComponent) {
      // Zero observable fields: the int is a plain field and reaches the views only through
      // invalidation.
      super(obj, view, 0);
      this.frame = frameLayout;
      this.progress = progressBar;
      this.compactSwitch = compactSwitch;
      this.toolbar = toolbarComponent;
   }

    /** Inflates fragment_assistant_config, the layout this binding is generated for, unattached. */
    public static SwitchToolbarBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_assistant_config, null, false);
    }

   /** The primary colour of the progress bar and the switch (pendingFlags). */
   public int getPrimaryColor() {
      return pendingFlags;
   }

   public void setPrimaryColor(int primaryColor) {
      this.pendingFlags = primaryColor;
      // invalidateAll sets the subclass mask to 2, which its 3 mask test accepts, so both views
      // get the new value.
      invalidateAll();
   }

   /** The frame shown while the assistant setting is saved (frame). */
   public final FrameLayout getLoadingView() {
      // Returns the same object as the public frame field.
      return frame;
   }
}
