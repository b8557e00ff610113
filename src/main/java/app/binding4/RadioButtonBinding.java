/*
 * Abstract data-binding base holding a container and one radio button, exposed under two field
 * names that point to the same object. It also holds an int progress, which the concrete subclass
 * turns into the button's tint.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int progress;
    public final FrameLayout container;
    public final RadioButton radioButton;
    /** The language row's radio button (radioButton). */
    public final RadioButton rbSettingsItemChangeLanguage;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioButtonBinding(Object obj, View view, FrameLayout frameLayout, RadioButton radioButton2) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.radioButton = radioButton2;
        this.rbSettingsItemChangeLanguage = radioButton2;
    }
}
