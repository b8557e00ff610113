/*
 * Abstract data binding for a layout with a button, a frame, a progress bar and a toolbar, plus
 * two int values that the generated subclass applies to the button and progress bar. Only
 * pendingFlags has a setter. oldFlags is a plain public field that is read during binding passes.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonToolbarBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;
   public int pendingFlags;
   /**
    * Written directly, so the new value shows only on a pass that runs the l & 6 block, such as
    * the full one after invalidateAll.
    */
   public int oldFlags;
   public final CustomButton button;
   public final FrameLayout frame;
   public final ProgressBar progress;
   public final ToolbarComponent toolbar;


   public ButtonToolbarBinding(Object obj, View view, CustomButton customButton, FrameLayout frameLayout, ProgressBar progressBar, ToolbarComponent toolbarComponent) {
      super(obj, view, 0);
      this.button = customButton;
      this.frame = frameLayout;
      this.progress = progressBar;
      this.toolbar = toolbarComponent;
   }

    /** Inflates fragment_data_download_settings, the layout this binding is generated for, unattached. */
    public static ButtonToolbarBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_data_download_settings, null, false);
    }

    /** The second colour the screen hands in, read by the loading state (pendingFlags). */
    public int getNewFlags() { return pendingFlags; }
    /**
     * Implementations store the value and set dirty bit 1, so only the text-colour and loading
     * adapters rerun.
     */
    public abstract void setNewFlags(int flags);
}
