/*
 * Base binding for a layout with a CustomButton, a title text view and two radio buttons, which it
 * stores in final fields for subclasses. The zero passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnerix.common.customutils.CustomButton;
import androidx.databinding.ViewDataBinding;

public abstract class CustomButtonRadioBinding extends ViewDataBinding {
    public final CustomButton button;
    public final RadioButton firstRadio;
    public final AppCompatTextView label;
    public final RadioButton secondRadio;

    public CustomButtonRadioBinding(Object _bindingComponent, View root, CustomButton Button, RadioButton firstRadio, AppCompatTextView title, RadioButton secondRadio) {
        super(_bindingComponent, root, 0);
        this.button = Button;
        this.firstRadio = firstRadio;
        this.label = title;
        this.secondRadio = secondRadio;
    }
}
