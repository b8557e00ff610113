/*
 * Abstract data-binding base for a panel with a custom button and a title text. It holds both
 * views and two color ints that the concrete subclass reads when it binds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_COMPONENT;

    static {
        DEFAULT_COMPONENT = 0;
    }

    public final CustomButton button;
    public final AppCompatTextView titleText;
    public int iconColor;
    public int labelColor;

    public ButtonPanelBinding(Object obj, View view, CustomButton customButton, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.button = customButton;
        this.titleText = appCompatTextView;
    }
}
