/*
 * Changes the account password from a three-field form. The three fields are masked, and a shared
 * text watcher enables the button only when all of them are non-empty. A click sends the current
 * password, the new one, its repeat and the saved email to changePassword. Any resultEvent
 * emission then clears the back stack saved for changeLanguageFragment.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding4.RegisterFormBinding
import com.zalnerix.settings.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session3.ChangePasswordViewModel

class DataAccessSettingsFragment : Fragment() {
    private val viewModel: ChangePasswordViewModel by viewModel()
    private lateinit var binding: RegisterFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RegisterFormBinding.inflate(layoutInflater)
        binding.oldFlags =
            viewModel.settingsRepository.colors.getPrimaryColor()
        binding.newFlags = viewModel.settingsRepository.colors.getSecondaryColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.password.transformationMethod = PasswordTransformationMethod()
        binding.newPassword.transformationMethod = PasswordTransformationMethod()
        binding.repeatPassword.transformationMethod = PasswordTransformationMethod()

        // The click handler reads the email from the repository again, not from this view.
        binding.email.text = viewModel.changePasswordRepository.getSavedEmailUser()

        // This observer is tied to the view's lifecycle rather than the fragment's.
        viewModel.resultEvent.observe(viewLifecycleOwner) {
            findNavController().clearBackStack(R.id.changeLanguageFragment)
        }

        binding.button.setOnClickListener(onClickListener)

        // One watcher serves all three fields, so a change in any of them re-runs validityForm
        // over all three.
        binding.password.addTextChangedListener(textWatcher)
        binding.newPassword.addTextChangedListener(textWatcher)
        binding.repeatPassword.addTextChangedListener(textWatcher)
    }

    private val onClickListener by lazy {
        View.OnClickListener {
            viewModel.changePassword(
                password = binding.password.text.toString(),
                newPassword = binding.newPassword.text.toString(),
                repeatPassword = binding.repeatPassword.text.toString(),
                email = viewModel.changePasswordRepository.getSavedEmailUser()
            )
        }
    }

    private val textWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(small: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(small: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(edit: Editable?) {
                validityForm()
            }
        }
    }

    /**
     * Only emptiness is checked; the new password is not compared with its repeat here. For
     * example, "a", "b", "" keeps the button disabled, while "a", "b", "c" enables it.
     */
    private fun validityForm() {
        val password = binding.password.text.toString().isNotEmpty()
        val newPassword = binding.newPassword.text.toString().isNotEmpty()
        val repeatPassword = binding.repeatPassword.text.toString().isNotEmpty()

        binding.button.isEnabled = password && newPassword && repeatPassword
    }

}
