/*
 * Abstract data binding for a layout with a button, a progress bar, a toolbar, two text views and
 * two containers. The constructor fixes the views as final fields. Two int values are changed
 * through the abstract setters, and the generated subclass applies them to the button and progress
 * bar on its next binding pass.
 */
package app.binding4;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;
   /**
    * Read by the subclass for the button text colour and the progress bar's loading state; setText
    * changes it.
    */
   public int pendingFlags;
   /**
    * Read by the subclass for the button's custom colour; setScreenTitle changes it.
    */
   public int oldFlags;
   public final CustomButton button;
   public final FrameLayout frame;
   public final LinearLayout linearContainer;
   public final ProgressBar progress;
   public final ToolbarComponent toolbar;
   public final TextView firstText;
   public final TextView secondText;

   public ButtonTextBinding(Object obj, View view, CustomButton customButton, FrameLayout frameLayout, LinearLayout linearContainer, ProgressBar progressBar, ToolbarComponent toolbarComponent, TextView firstText, TextView secondText) {
      // Zero observable fields: both ints are plain fields, so a change reaches the views only
      // through the setters or a full invalidation.
      super(obj, view, 0);
      this.button = customButton;
      this.frame = frameLayout;
      this.linearContainer = linearContainer;
      this.progress = progressBar;
      this.toolbar = toolbarComponent;
      this.firstText = firstText;
      this.secondText = secondText;
   }

    /** Inflates fragment_delete_account, the layout this binding is generated for. */
    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_delete_account, root, attachToRoot);
    }

    /**
     * The delete-account screen's names for its two colours: the custom app's title colour for the
     * button state (oldFlags) and its button-text colour for the loading state (pendingFlags).
     */
    public int getScreenTitle() { return oldFlags; }
    /**
     * Implementations store the value and mark only its own dirty bit, so the next pass reruns
     * just the adapters that read it.
     */
    public abstract void setScreenTitle(int color);
    public int getText() { return pendingFlags; }
    public abstract void setText(int color);
}
