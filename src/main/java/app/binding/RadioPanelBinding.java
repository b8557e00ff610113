/*
 * Abstract data-binding base for a row that pairs a radio button with a text input and its layout.
 * It keeps the three views and a checkedColor that the subclass applies as the radio button's
 * tint.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RadioPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_COMPONENT;

    static {
        DEFAULT_COMPONENT = 0;
    }

    public final RadioButton radioButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    /**
     * Read during executeBindings and turned into a single-color tint for the radio button.
     */
    public int checkedColor;

    public RadioPanelBinding(Object obj, View view, RadioButton radioButton, TextInputEditText textInputEditText,
            TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.radioButton = radioButton;
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
    }
}
