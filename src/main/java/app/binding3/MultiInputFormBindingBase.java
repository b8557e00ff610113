/*
 * Abstract binding holder for a form with a header, a button, a progress bar, a label, a
 * LinearLayout container and three text inputs, each edit text paired with an input layout.
 * getImperialLayout returns the container field. inflate builds the binding through
 * DataBindingUtil.
 */
package app.binding3;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class MultiInputFormBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final CustomButton button;
    public final LinearLayout container;
    public final HeaderDoubleText header;
    public final TextView label;
    public final TextInputEditText inputOne;
    public final TextInputLayout layoutOne;
    public final TextInputEditText inputTwo;
    public final TextInputLayout layoutTwo;
    public final TextInputEditText inputThree;
    public final TextInputLayout layoutThree;
    public final CustomProgressBar progressBar;
    public int textColor;
    public int tintColor;

    /**
     * The parameters do not follow the field order: edit text, edit text, layout, layout, then
     * edit text and layout for the third input. Swapping two arguments of the same type still
     * compiles but binds the wrong view.
     */
    public MultiInputFormBindingBase(Object obj, View view, CustomButton customButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, HeaderDoubleText headerDoubleText, LinearLayout linearLayout, CustomProgressBar customProgressBar, TextView textView) {
        // Zero observed local fields, so no observable object is registered.
        super(obj, view, 0);
        this.button = customButton;
        this.inputOne = textInputEditText;
        this.inputTwo = textInputEditText2;
        this.layoutOne = textInputLayout;
        this.layoutTwo = textInputLayout2;
        this.inputThree = textInputEditText3;
        this.layoutThree = textInputLayout3;
        this.header = headerDoubleText;
        this.container = linearLayout;
        this.progressBar = customProgressBar;
        this.label = textView;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The height step's imperial row (feet and inches: inputs one and two), shown in place of
     * layoutThree's centimetres when the center measures in imperial units (StepsHeightFragment).
     */
    public final LinearLayout getImperialLayout() {
        // Returns the same LinearLayout object as the public container field.
        return this.container;
    }

    /** Inflates fragment_steps_height, the layout this binding is generated for. */
    public static MultiInputFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return is inferred as this class, so a binding of another type for this
        // layout throws ClassCastException here. With attachToRoot true, the inflated view is
        // added to root.
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_steps_height, root, attachToRoot);
    }
}
