/*
 * Abstract data-binding base for a panel with a button, a title, a slider, a value text and a
 * nested stats binding. The concrete subclass maps the views and passes them in. The static
 * inflate builds the layout through DataBindingUtil, which returns the generated binding for it.
 */
package app.binding;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.slider.Slider;
import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;
import app.databinding3.HeaderDoubleTextBinding;

public abstract class SliderPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_COMPONENT;

    static {
        DEFAULT_COMPONENT = 0;
    }

    public final CustomButton button;
    public final Slider slider;
    /**
     * May be null when the mapped layout has no view for this block; the subclass only binds it
     * when the view exists.
     */
    public final HeaderDoubleTextBinding statsBlock;
    public final AppCompatTextView titleText;
    public final TextView valueText;

    public SliderPanelBinding(Object obj, View view, CustomButton customButton, AppCompatTextView appCompatTextView,
            HeaderDoubleTextBinding headerDoubleTextBinding, Slider slider, TextView textView) {
        super(obj, view, 0);
        this.button = customButton;
        this.titleText = appCompatTextView;
        this.statsBlock = headerDoubleTextBinding;
        this.slider = slider;
        this.valueText = textView;
    }

    /** Inflates dialog_layout_poll_face_block, the layout this binding is generated for. */
    public static SliderPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the panel takes layout params from root but is not added to it.
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.dialog_layout_poll_face_block, root, attachToRoot);
    }
}
