/*
 * Base binding for a layout holding a CustomButton and a ProgressBar; subclasses pass both views
 * in, and each becomes a final field.
 */
package wb;

import android.view.View;
import android.widget.ProgressBar;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

   public final CustomButton button;
   public final ProgressBar progressBar;
   /** The progress bar, shown while the action runs. */
   public final ProgressBar loadingView;


   public ButtonBindingBase(Object bindingComponent, View root, CustomButton button, ProgressBar progressBar) {
      super(bindingComponent, root, 0);
      this.button = button;
      this.progressBar = progressBar;
      // Same object as progressBar, so changes made through either name affect one view.
      this.loadingView = progressBar;
   }
}
