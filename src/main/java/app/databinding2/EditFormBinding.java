/*
 * Base binding for a form screen made of text inputs, dropdowns, a header, a toolbar, a progress
 * bar and an action button. It stores the views handed in by its subclass along with two colour
 * values. Its static inflate produces an unattached instance of the generated subclass, and the
 * getters expose some fields under the names other code reads. Only the subclass applies the
 * colours, and writing them does not schedule a rebind.
 */
package app.databinding2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class EditFormBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final CustomButton actionButton;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final TextInputLayout container;
    public final FrameLayout contentFrame;
    public final AppCompatAutoCompleteTextView countryDropdown;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final AppCompatAutoCompleteTextView genderDropdown;
    public final HeaderDoubleText headerText;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    /**
     * The subclass applies this to the title text, the action button's custom colour and the
     * progress tint.
     */
    public int primaryColor;
    public final ProgressBar progressBar;
    public final AppCompatAutoCompleteTextView provinceDropdown;
    /**
     * The subclass applies this only as the action button's text colour.
     */
    public int secondaryColor;
    public final AppCompatTextView titleView;
    public final ToolbarComponent toolbar;
    public final AppCompatAutoCompleteTextView typeDropdown;

    /**
     * Parameters follow the subclass's slot order, not field order. After the title and button
     * come the phone input and its layout, then the name, address and email inputs, so a caller
     * must pass views in exactly this sequence.
     */
    public EditFormBinding(Object obj, View view, AppCompatTextView appCompatTextView, CustomButton customButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputEditText textInputEditText5, TextInputLayout textInputLayout4, FrameLayout frameLayout, HeaderDoubleText headerDoubleText, LinearLayout linearLayout, ProgressBar progressBar, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView3, ToolbarComponent toolbarComponent, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView4) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.actionButton = customButton;
        this.phoneInput = textInputEditText;
        this.phoneLayout = textInputLayout;
        this.nameInput = textInputEditText2;
        this.addressInput = textInputEditText3;
        this.emailInput = textInputEditText4;
        this.nameLayout = textInputLayout2;
        this.emailLayout = textInputLayout3;
        this.cityInput = textInputEditText5;
        this.cityLayout = textInputLayout4;
        this.contentFrame = frameLayout;
        this.headerText = headerDoubleText;
        this.container = (TextInputLayout) linearLayout;
        this.progressBar = progressBar;
        // The four dropdown fields take the last four dropdown arguments in order, with toolbar
        // passed between the third and the fourth.
        this.genderDropdown = appCompatAutoCompleteTextView;
        this.countryDropdown = appCompatAutoCompleteTextView2;
        this.provinceDropdown = appCompatAutoCompleteTextView3;
        this.toolbar = toolbarComponent;
        this.typeDropdown = appCompatAutoCompleteTextView4;
    }

    /** Inflates fragment_generate_diet, the layout this binding is generated for, unattached. */
    public static EditFormBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the caller must add the returned root view
        // itself.
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_generate_diet, null, false);
    }

    /*
     * The diet form's fields under the names the diet screen reads: the height in feet and inches
     * (phoneInput, addressInput), the height in centimetres (emailInput), the weight (cityInput),
     * and the gender dropdown (typeDropdown).
     */
    public TextInputEditText getEtDietGenerateHeightFeetInformation() {
        return phoneInput;
    }

    public TextInputEditText getEtDietGenerateHeightInchesInformation() {
        return addressInput;
    }

    public TextInputEditText getEtDietGenerateHeightInternacionalInformation() {
        return emailInput;
    }

    public TextInputEditText getEtDietGenerateWeight() {
        return cityInput;
    }

    /**
     * Returns the dropdown passed as the constructor's last argument, not genderDropdown.
     */
    public AppCompatAutoCompleteTextView getLanguageDropdown() {
        return typeDropdown;
    }
}
