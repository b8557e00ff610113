/*
 * Abstract data binding for the weight form layout. It holds every view the layout exposes, plus
 * two int states that the implementation pushes into the submit button and the progress bar. The
 * constructor stores each view twice, once under the form field names and once under the aliases
 * the weighing screen reads, so both names refer to the same object. FormBindingImpl supplies the
 * views from the inflated layout and applies the two states in executeBindings; inflate obtains an
 * instance through DataBindingUtil.
 */
package databinding.forms;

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
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    /**
     * Starting value for both bound states.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * The fields follow the constructor's parameter order, and FormBindingImpl fills them from
     * fixed slots of the mapped view array.
     */
    public final CustomButton buttonSubmit;
    public final TextInputEditText editTextName;
    public final TextInputLayout textInputName;
    public final TextInputEditText editTextEmail;
    public final TextInputEditText editTextConfirmEmail;
    public final TextInputLayout textInputConfirmEmail;
    public final TextInputLayout texInputPassword;
    public final TextInputLayout textInputRepeatPassword;
    public final TextInputEditText editTextBirthday;
    public final TextInputLayout textInputBirthday;
    public final TextInputEditText editTextAddress;
    public final TextInputLayout textInputAddress;
    public final TextInputEditText editTextCity;
    public final TextInputLayout textInputCity;
    public final TextInputEditText editTextPostalCode;
    public final TextInputLayout textInputPostalCode;
    public final TextInputEditText editTextCountry;
    public final FrameLayout loadingContainer;
    public final LinearLayout registerContent;
    /**
     * Receives visibilityState through applyProgressState.
     */
    public final ProgressBar progressBar;
    public final ToolbarComponent toolbar;
    public final TextView registerTitle;
    /**
     * Passed to the submit button's visibility adapter and to the progress bar's adapter in
     * executeBindings. Assigning it doesn't schedule a rebind, so a new value takes effect only on
     * the next pass whose dirty bits match.
     */
    public int visibilityState = DEFAULT_INDEX;
    /**
     * Passed only to the submit button's secondary-state adapter, under the same rebind rule as
     * visibilityState.
     */
    public int secondaryState = DEFAULT_INDEX;

    public FormBinding(Object obj, View view, CustomButton buttonSubmit, TextInputEditText editTextName, TextInputLayout textInputName, TextInputEditText editTextEmail, TextInputEditText editTextConfirmEmail, TextInputLayout textInputConfirmEmail, TextInputLayout texInputPassword, TextInputLayout textInputRepeatPassword, TextInputEditText editTextBirthday, TextInputLayout textInputBirthday, TextInputEditText editTextAddress, TextInputLayout textInputAddress, TextInputEditText editTextCity, TextInputLayout textInputCity, TextInputEditText editTextPostalCode, TextInputLayout textInputPostalCode, TextInputEditText editTextCountry, FrameLayout loadingContainer, LinearLayout registerContent, ProgressBar progressBar, ToolbarComponent toolbar, TextView registerTitle) {
        // The last argument is the number of observable local fields ViewDataBinding tracks; 0
        // means this binding observes no objects.
        super(obj, view, 0);
        this.buttonSubmit = buttonSubmit;
        this.editTextName = editTextName;
        this.textInputName = textInputName;
        this.editTextEmail = editTextEmail;
        this.editTextConfirmEmail = editTextConfirmEmail;
        this.textInputConfirmEmail = textInputConfirmEmail;
        this.texInputPassword = texInputPassword;
        this.textInputRepeatPassword = textInputRepeatPassword;
        this.editTextBirthday = editTextBirthday;
        this.textInputBirthday = textInputBirthday;
        this.editTextAddress = editTextAddress;
        this.textInputAddress = textInputAddress;
        this.editTextCity = editTextCity;
        this.textInputCity = textInputCity;
        this.editTextPostalCode = editTextPostalCode;
        this.textInputPostalCode = textInputPostalCode;
        this.editTextCountry = editTextCountry;
        this.loadingContainer = loadingContainer;
        this.registerContent = registerContent;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.registerTitle = registerTitle;
        // From here each alias receives the same instance already stored above. For example,
        // etHealthHeightFeetInformation is editTextEmail and contentLayout is registerContent, so
        // a change made through either name affects the same view.
        this.nameInput = editTextName;
        this.nameLayout = textInputName;
        this.submitButton = buttonSubmit;
        this.titleView = registerTitle;
        this.contentLayout = registerContent;
        this.etHealthHeightFeetInformation = editTextEmail;
        this.etHealthHeightInchesInformation = editTextConfirmEmail;
        this.confirmEmailLayout = textInputConfirmEmail;
        this.passwordLayout = texInputPassword;
        this.repeatPasswordLayout = textInputRepeatPassword;
        this.etHealthImcInformation = editTextBirthday;
        this.birthdayLayout = textInputBirthday;
        this.etHealthMuscleMassInformation = editTextAddress;
        this.addressLayout = textInputAddress;
        this.etHealthPercentageGreaseInformation = editTextCity;
        this.cityLayout = textInputCity;
        this.etHealthWeightInformation = editTextPostalCode;
        this.postalLayout = textInputPostalCode;
        this.etHeightInternacionalInformation = editTextCountry;
    }

    /**
     * The same views under the names the manual weighing form reads (ManualRegisterWeightFragment,
     * ManualWeightClickListener): the date, the height in feet and inches (their row is
     * registerContent) or in centimetres, the body mass index, muscle mass, fat percentage and
     * weight, each with its layout, the submit button and the gender title.
     */
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final CustomButton submitButton;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final TextInputEditText etHealthHeightFeetInformation;
    public final TextInputEditText etHealthHeightInchesInformation;
    public final TextInputLayout confirmEmailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout repeatPasswordLayout;
    public final TextInputEditText etHealthImcInformation;
    public final TextInputLayout birthdayLayout;
    public final TextInputEditText etHealthMuscleMassInformation;
    public final TextInputLayout addressLayout;
    public final TextInputEditText etHealthPercentageGreaseInformation;
    public final TextInputLayout cityLayout;
    public final TextInputEditText etHealthWeightInformation;
    public final TextInputLayout postalLayout;
    public final TextInputEditText etHeightInternacionalInformation;

    /** Inflates fragment_manual_register_weight, the layout this binding is generated for, unattached. */
    public static FormBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a binding whose root is detached, and the
        // caller must add that root to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_manual_register_weight, null, false);
    }
}
