/*
 * Abstract data-binding class for a layout with a plain button, a custom button, a linear layout
 * and an included BaseTabsBinding. ButtonLayoutBindingImpl reads savedSelection as the custom
 * button's colour and savedOffset as its style.
 */
package layoutbinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalnerix.common.customutils.CustomButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonLayoutBinding extends ViewDataBinding {
    public static final int INITIAL_STATE;
    public int savedSelection;
    public int savedOffset;
    public final Button button;
    public final CustomButton customButton;
    public final LinearLayout linearLayout;
    /**
     * Binding of the included tabs layout; the implementation invalidates and executes it along
     * with this one.
     */
    public final BaseTabsBinding tabsBinding;

    static {
        INITIAL_STATE = 0;
    }

    public BaseButtonLayoutBinding(Object obj, View view, Button button, CustomButton customButton, BaseTabsBinding baseTabsBinding, LinearLayout linearLayout) {
        // Reserves one local observable-field slot, unlike the sibling bindings, which pass zero.
        super(obj, view, 1);
        this.button = button;
        this.customButton = customButton;
        this.tabsBinding = baseTabsBinding;
        this.linearLayout = linearLayout;
    }

    /** Inflates fragment_questionnaire, the layout this binding is generated for, unattached. */
    public static BaseButtonLayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_questionnaire, null, false);
    }
}
