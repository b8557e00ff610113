/*
 * Base binding that holds a layout's CustomButton in a final field and registers no observable
 * fields with ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import com.zalnerix.common.customutils.CustomButton;
import androidx.databinding.ViewDataBinding;

public abstract class CustomButtonBinding extends ViewDataBinding {
    public final CustomButton button;

    public CustomButtonBinding(Object _bindingComponent, View root, CustomButton button) {
        super(_bindingComponent, root, 0);
        this.button = button;
    }
}
