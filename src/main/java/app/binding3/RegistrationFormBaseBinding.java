/*
 * Abstract binding for fragment_register that holds the form's button, text inputs and their
 * layouts, container, overlay, progress bar and title. It also holds three state fields that a
 * subclass turns into view updates. The constructor only stores the views it is given, and inflate
 * goes through DataBindingUtil, which picks the concrete binding for the layout.
 */
package app.binding3;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFormBaseBinding extends ViewDataBinding {

    public static final int NONE;
    public final CustomButton submitButton;
    public final TextInputEditText firstNameField;
    public final TextInputEditText lastNameField;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText emailField;
    public final TextInputLayout emailLayout;
    public final TextInputEditText phoneField;
    public final TextInputEditText addressField;
    public final TextInputEditText cityField;
    public final TextInputLayout cityLayout;
    public final TextInputEditText zipField;
    public final TextInputEditText countryField;
    public final TextInputLayout countryLayout;
    public final LinearLayout formContainer;
    public final FrameLayout overlayFrame;
    public final ProgressBar progressBar;
    public final TextInputEditText noteField;
    public final TextInputLayout noteLayout;
    public final TextView titleView;
    /**
     * In RegistrationFormBinding this chooses which of two string resources becomes cityField's
     * hint. As with the other state fields, assigning it alone marks nothing for rebinding.
     */
    public boolean expanded;
    /**
     * enabledState is the button's text colour.
     */
    public int enabledState;
    /**
     * hintColor is the button's background colour and the progress bar color.
     */
    public int hintColor;

    static {
        NONE = 0;
    }

    /**
     * Argument order must match the subclass's super call slot by slot. Many neighbours share a
     * type, so a swap still compiles but wires the wrong view.
     */
    public RegistrationFormBaseBinding(Object obj, View view, CustomButton customButton, TextInputEditText firstNameInput,
                                                        TextInputEditText lastNameInput, TextInputLayout firstNameInputLayout,
                                                        TextInputEditText emailInput, TextInputLayout emailInputLayout,
                                                        TextInputEditText phoneInput, TextInputEditText addressInput,
                                                        TextInputEditText cityInput, TextInputLayout cityInputLayout,
                                                        TextInputEditText zipInput, TextInputEditText countryInput,
                                                        TextInputLayout countryInputLayout, LinearLayout linearLayout,
                                                        FrameLayout frameLayout, ProgressBar progressBar,
                                                        TextInputEditText noteInput, TextInputLayout noteInputLayout,
                                                        TextView textView) {
        // A local field count of 0 means no observable fields are registered with ViewDataBinding.
        super(obj, view, 0);
        this.submitButton = customButton;
        this.firstNameField = firstNameInput;
        this.lastNameField = lastNameInput;
        this.firstNameLayout = firstNameInputLayout;
        this.emailField = emailInput;
        this.emailLayout = emailInputLayout;
        this.phoneField = phoneInput;
        this.addressField = addressInput;
        this.cityField = cityInput;
        this.cityLayout = cityInputLayout;
        this.zipField = zipInput;
        this.countryField = countryInput;
        this.countryLayout = countryInputLayout;
        this.formContainer = linearLayout;
        this.overlayFrame = frameLayout;
        this.progressBar = progressBar;
        this.noteField = noteInput;
        this.noteLayout = noteInputLayout;
        this.titleView = textView;
        // codeText is the same view object as firstNameField, so anything written through either
        // name shows in one input.
        this.codeText = firstNameInput;
    }

    /** The phone prefix field (firstNameField), under the name the prefix picker's result writes to. */
    public final TextInputEditText codeText;

    /** Inflates fragment_register, the layout this binding is generated for. */
    public static RegistrationFormBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, so if fragment_register is bound to a class
        // outside this hierarchy the call fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_register, root, attachToRoot);
    }
}
