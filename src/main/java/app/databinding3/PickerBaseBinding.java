/*
 * Holds a three-picker layout's views (title, secondary and value text plus three NumberPickers)
 * and one color int; subclasses map the inflated views and pass them in the order this constructor
 * declares.
 */
package app.databinding3;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PickerBaseBinding extends ViewDataBinding
{
    /**
     * Read by subclasses when they rebind; assigning it alone does not schedule a rebind.
     */
    public int colorValue;
    public final NumberPicker firstPicker;
    public final TextView secondaryText;
    public final NumberPicker secondPicker;
    public final NumberPicker thirdPicker;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * 0 local fields, so nothing is observed by the base binding.
     */
    public PickerBaseBinding(final Object o, final View view, final TextView titleText, final TextView secondaryText, final NumberPicker firstPicker, final NumberPicker secondPicker, final NumberPicker thirdPicker, final TextView valueText) {
        super(o, view, 0);
        this.titleText = titleText;
        this.secondaryText = secondaryText;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
        this.valueText = valueText;
    }

    /**
     * Equals Java's default for colorValue; as a color int, 0 is fully transparent.
     */
    public static final int DEFAULT_COLOR = 0;

    /** The constant TimePickerDialogFragment reads before it inflates the picker (no flags). */
    public static final int DEFAULT_FLAGS = 0;
}
