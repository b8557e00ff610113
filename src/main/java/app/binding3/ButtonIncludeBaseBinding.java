/*
 * Abstract data-binding base that holds a custom button and an included layout's ViewBinding as
 * termsView. It passes the view and the local field count straight to ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import com.zalnerix.common.customutils.CustomButton;

import androidx.viewbinding.ViewBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonIncludeBaseBinding extends ViewDataBinding {

    public final CustomButton button;
    public final ViewBinding termsView;

    public ButtonIncludeBaseBinding(Object obj, View view, int localFieldCount, CustomButton customButton, ViewBinding viewBinding) {
        super(obj, view, localFieldCount);
        this.button = customButton;
        this.termsView = viewBinding;
    }
}
