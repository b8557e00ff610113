package app.login.access

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import com.zalnerix.login.R
import app.binding3.RegistrationFormBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
//region needs app/session2/RegisterViewModel.java
import app.session2.RegisterViewModel
//endregion

/**
 * Registration form. The submit button stays disabled until the required fields are filled and a
 * center has been chosen.
 */
class SignUpFragment : Fragment() {
    //region needs app/session2/RegisterViewModel.java
    private val viewModel: RegisterViewModel by viewModel()
    //endregion

    lateinit var binding: RegistrationFormBaseBinding
    lateinit var navController: NavController

    //region needs app/session2/RegisterViewModel.java
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationFormBaseBinding.inflate(layoutInflater,container,false)
        binding.hintColor = viewModel.appSettings.colors.hintColor()
        binding.enabledState = viewModel.appSettings.colors.enabledColor()
        // The form layout is driven by boolean string resources, so it can vary per build without
        // code changes. A value other than "true" (any case) reads as false.
        binding.expanded = getString(R.string.is_expanded_form).toBoolean()

        return binding.root
    }
    //endregion

    //region needs app/session2/RegisterViewModel.java
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)

        // The observers are named fields so that onDestroyView can remove exactly the same
        // instances.
        viewModel.loadingState.observe(viewLifecycleOwner, onTokenChanged)
        viewModel.errorEvent.observe(viewLifecycleOwner,onStateChanged)
        viewModel.successEvent.observe(viewLifecycleOwner, onCenterChanged)

        // The country field shows its text masked.
        binding.countryField.transformationMethod = PasswordTransformationMethod()

        binding.addressField.addTextChangedListener(textWatcher)
        binding.phoneField.addTextChangedListener(textWatcher)

        // Watchers on optional fields are attached only when those fields are shown, so hidden
        // fields never trigger a button-state update.
        if (getString(R.string.show_first_last_name).toBoolean()){
            binding.firstNameLayout.visibility = View.VISIBLE
            binding.lastNameField.addTextChangedListener(textWatcher)
            binding.cityLayout.visibility = View.VISIBLE
            binding.cityField.addTextChangedListener(textWatcher)
        }

        // The country field is shown and watched only when the expanded-form flag is false.
        // updateButtonState requires country text under the same condition.
        if (!getString(R.string.expanded_form).toBoolean()){
            binding.countryLayout.visibility = View.VISIBLE
            binding.titleView.visibility = View.VISIBLE
            binding.countryField.addTextChangedListener(textWatcher)
        }

        binding.zipField.addTextChangedListener(textWatcher)
        binding.emailField.addTextChangedListener(textWatcher)
        binding.submitButton.setOnClickListener(onSubmitClick)
        binding.firstNameField.setOnClickListener(onNextClick)

        viewModel.observeCountryCodes()
    }
    //endregion

    //region needs app/session2/RegisterViewModel.java
    override fun onDestroyView() {
        viewModel.run {
            loadingState.removeObserver( onTokenChanged)
            errorEvent.removeObserver(onStateChanged)
            successEvent.removeObserver(onCenterChanged)
        }
        super.onDestroyView()
    }
    //endregion

    /**
     * Moves focus to the next field depending on which field currently has focus. Any other
     * focused view is left unchanged.
     */
    private val onNextClick = View.OnClickListener {
        requireActivity().runOnUiThread {
            when (requireActivity().currentFocus) {
                binding.firstNameField -> binding.lastNameField.requestFocus()
                binding.lastNameField -> binding.addressField.requestFocus()
                binding.countryField -> binding.cityField.requestFocus()
                binding.cityField -> binding.zipField.requestFocus()
                else -> {}
            }
        }
    }

    //region needs app/session2/RegisterViewModel.java
    private val onSubmitClick = View.OnClickListener {
        // When the age-selection flag is set, age is taken as confirmed and the toggle is ignored.
        val age = if (getString(R.string.select_age).toBoolean()){
            true
        }else{
            binding.toggleAge.checkedRadioButtonId == R.id.toggle_left
        }
        viewModel.validateRegisterData(
            binding.emailField.text.toString(),
            binding.codePhoneField.text.toString(),
            binding.phoneField.text.toString(),
            binding.firstNameField.text.toString(),
            binding.lastNameField.text.toString(),
            binding.countryField.text.toString(),
            binding.cityField.text.toString(),
            binding.addressField.text.toString(),
            binding.zipField.text.toString(),
            selectedCenter,
            binding.toggleSex.checkedRadioButtonId == R.id.toggle_left,
            age,
            binding.checkboxSurvey.isChecked)
    }
    //endregion

    /**
     * The button is disabled while loading. When loading ends, its state is recomputed from the
     * fields rather than simply re-enabled.
     */
    private val onTokenChanged = Observer<Boolean> { isLoading ->
        if (isLoading)
            binding.submitButton.isEnabled = false
        else
            updateButtonState(this)
    }


    /**
     * Each center update replaces the selection, and a null center disables submit.
     */
    private val onCenterChanged = Observer<CentersToRegisterItem?> { center ->
        selectedCenter = center
        updateButtonState(this)
    }

    /**
     * A null or empty error leaves any existing email error in place, so the error is not cleared
     * here.
     */
    private val onStateChanged = Observer<String?> { error ->
        if (!error.isNullOrEmpty()) {
            binding.emailField.error = error
        }
    }

    private val textWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Every text edit in a watched field re-evaluates whether submit can be enabled.
        override fun afterTextChanged(s: Editable?) {
            updateButtonState(this@SignUpFragment)
        }
    }
    var selectedCenter: CentersToRegisterItem? = null

    companion object{
        // Enables the submit button only when the required fields are filled and a center is selected
        fun updateButtonState(t: SignUpFragment) {
            val binding = t.binding
            try {
                binding.submitButton.isEnabled =
                    (binding.addressField.text.toString().isNotEmpty() &&
                            binding.phoneField.text.toString().isNotEmpty() &&
                            binding.emailField.text.toString().isNotEmpty() &&
                            (t.getString(R.string.expanded_form).toBoolean() || binding.countryField.text.toString().isNotEmpty())
                            && t.selectedCenter != null)
            }catch (e:Exception){}
        }
    }
}
