/*
 * Holds the views and two color ints for a button layout binding; subclasses supply the button and
 * label views, and both colors start at Java's default of 0.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding
{
    public int backgroundColor;
    public final CustomButton actionButton;
    public final TextView labelText;
    public int textColor;

    /**
     * Passes 0 as the local field count, so the base binding tracks no observable fields; o is the
     * binding component.
     */
    public ButtonBaseBinding(final Object o, final View view, final CustomButton actionButton, final TextView labelText) {
        super(o, view, 0);
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    public static final int DEFAULT_COLOR = 0;

    /** The constant InfoDialogFragment reads before it inflates the dialog (a class marker, 0). */
    public static final int CLASS_MARKER = 0;
}
