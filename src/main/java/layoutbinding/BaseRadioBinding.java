/*
 * Abstract data-binding class for a layout built around one RadioButton, with an int
 * savedSelection and no observable-field slots.
 */
package layoutbinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioBinding extends ViewDataBinding {
    public static final int INITIAL_STATE;
    public int savedSelection;
    public final RadioButton radioButton;

    static {
        INITIAL_STATE = 0;
    }

    public BaseRadioBinding(Object obj, View view, RadioButton radioButton) {
        super(obj, view, 0);
        this.radioButton = radioButton;
    }
}
