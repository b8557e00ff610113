package app.binding3;

import android.view.View;

import com.zalnerix.common.customutils.CustomButton;

import Y2.a_2;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a button and a nested binding; localFieldCount is passed through to e_2.
 */
public abstract class ButtonIncludeBaseBinding extends ViewDataBinding {

    public final CustomButton button;
    public final a_2 termsView;

    /**
     * viewBinding may be null when the include is absent.
     */
    public ButtonIncludeBaseBinding(Object obj, View view, int localFieldCount, CustomButton customButton, a_2 viewBinding) {
        super(localFieldCount, view, obj);
        this.button = customButton;
        this.termsView = viewBinding;
    }
}
