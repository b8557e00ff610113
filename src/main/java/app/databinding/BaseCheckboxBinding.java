/*
 * Holds a title, a subtitle and four checkboxes for a data-bound layout, plus the textColor that
 * CheckboxBinding applies to them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckboxBinding extends ViewDataBinding {

    public static final int STABILITY = 0;

    public final CheckBox checkbox1;
    public final CheckBox checkbox2;
    public final CheckBox checkbox3;
    public final CheckBox checkbox4;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Applied to the title text and, on API 21 and up, as the button tint of all four checkboxes;
     * the subtitle is not recoloured.
     */
    public int textColor;

    public BaseCheckboxBinding(Object bindingComponent, View root, TextView titleView,
                               TextView subtitleView, CheckBox checkbox1, CheckBox checkbox2,
                               CheckBox checkbox3, CheckBox checkbox4) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.checkbox4 = checkbox4;
    }

}
