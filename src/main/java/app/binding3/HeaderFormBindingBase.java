/*
 * Abstract binding holder for a form with a header, one text field inside an input layout, a
 * button, a progress bar and a label. The views are final and fixed at construction. textColor and
 * tintColor are plain ints that a subclass fills before rebinding.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderFormBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final CustomButton button;
    public final HeaderDoubleText header;
    public final TextInputLayout inputLayout;
    public final TextView label;
    public final CustomProgressBar progressBar;
    public final TextInputEditText text;
    public int textColor;
    public int tintColor;

    public HeaderFormBindingBase(Object obj, View view, CustomButton customButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, HeaderDoubleText headerDoubleText, CustomProgressBar customProgressBar, TextView textView) {
        // The zero registers no observable fields, so colour changes reach the views only through
        // a subclass's dirty flags.
        super(obj, view, 0);
        this.button = customButton;
        this.text = textInputEditText;
        this.inputLayout = textInputLayout;
        this.header = headerDoubleText;
        this.progressBar = customProgressBar;
        this.label = textView;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
