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
    val viewModel: RegisterViewModel by viewModel()
    //endregion

    lateinit var binding: RegistrationFormBaseBinding
    lateinit var navController: NavController

    //region needs app/session2/RegisterViewModel.java
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationFormBaseBinding.inflate(layoutInflater,container,false)
        binding.hintColor = viewModel.settingsRepository.colors.primary()
        binding.enabledState = viewModel.settingsRepository.colors.secondary()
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
    private val onSubmitClick = SignUpClickListener(this, 1)
    //endregion

    /**
     * The centers open to sign-up: the form shows once they arrive, a single center is chosen.
     */
    private val onTokenChanged = SignUpObserver(this, 1)


    /**
     * The country of the device's phone prefix: its dial code goes into the prefix field.
     */
    private val onCenterChanged = SignUpObserver(this, 0)

    /**
     * The result of the e-mail check: free goes on to the sign-up steps, in use shows a dialog.
     */
    private val onStateChanged = SignUpObserver(this, 2)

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
    @JvmField
    var selectedCenter: CentersToRegisterItem? = null

    /** Re-evaluates whether submit can be enabled (after the dial code was picked). */
    fun updateButtonState() {
        updateButtonState(this)
    }

    companion object{
        /** Read by the screen's Java observers and click listeners; it selects nothing. */
        @JvmField
        val DEFAULT_MODE = 0

        // Enables the submit button only when the required fields are filled and a center is selected
        @JvmStatic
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
