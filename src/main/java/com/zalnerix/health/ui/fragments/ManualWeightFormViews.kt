package com.zalnerix.health.ui.fragments

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalnerix.common.customutils.CustomButton
import databinding.forms.FormBinding

// The views of fragment_manual_register_weight under the names ManualRegisterWeightFragment uses.
// FormBinding (the layout's binding, DataBinderMapperImpl) names its fields after a register form;
// FormBindingImpl's id table gives each field's view: the form's ids run in name order (date,
// imperial height feet and inches, their two layouts, metric height layout, IMC, muscle mass, fat,
// weight, metric height), so each field below is the view the fragment means.

/** The measurement date. */
internal val FormBinding.nameInput: TextInputEditText get() = editTextName
internal val FormBinding.nameLayout: TextInputLayout get() = textInputName

/** Imperial height: feet and inches, in the container shown in imperial mode. */
internal val FormBinding.etHealthHeightFeetInformation: TextInputEditText get() = editTextEmail
internal val FormBinding.etHealthHeightInchesInformation: TextInputEditText get() = editTextConfirmEmail
internal val FormBinding.confirmEmailLayout: TextInputLayout get() = textInputConfirmEmail
internal val FormBinding.passwordLayout: TextInputLayout get() = texInputPassword
internal val FormBinding.contentLayout: LinearLayout get() = registerContent

/** Metric height. */
internal val FormBinding.etHeightInternacionalInformation: TextInputEditText get() = editTextCountry
internal val FormBinding.repeatPasswordLayout: TextInputLayout get() = textInputRepeatPassword

/** Weight (required). */
internal val FormBinding.etHealthWeightInformation: TextInputEditText get() = editTextPostalCode
internal val FormBinding.postalLayout: TextInputLayout get() = textInputPostalCode

/** IMC, body fat and muscle mass (optional). */
internal val FormBinding.etHealthImcInformation: TextInputEditText get() = editTextBirthday
internal val FormBinding.birthdayLayout: TextInputLayout get() = textInputBirthday
internal val FormBinding.etHealthPercentageGreaseInformation: TextInputEditText get() = editTextCity
internal val FormBinding.cityLayout: TextInputLayout get() = textInputCity
internal val FormBinding.etHealthMuscleMassInformation: TextInputEditText get() = editTextAddress
internal val FormBinding.addressLayout: TextInputLayout get() = textInputAddress

/** The gender caption and the save button. */
internal val FormBinding.titleView: TextView get() = registerTitle
internal val FormBinding.submitButton: CustomButton get() = buttonSubmit
