package wb;

import android.view.View;
import android.widget.ProgressBar;

import com.zalnerix.common.customutils.CustomButton;

import binding.BaseDataBinding;

/**
 * Exposes only the action button and its progress bar; the other views are checked or held locally
 * by the subclass.
 */
public abstract class ButtonBindingBase extends BaseDataBinding {

   public final CustomButton button;
   public final ProgressBar progressBar;


   public ButtonBindingBase(Object bindingComponent, View root, CustomButton button, ProgressBar progressBar) {
      super(0, root, bindingComponent);
      this.button = button;
      this.progressBar = progressBar;
   }
}
