/*
 * Builds the account-deletion settings screen from a DeleteAccountViewModel supplied by Koin.
 * onCreateView inflates the binding and fills the title and button text from the view model's
 * settingsRepository. onViewCreated relies on that lateinit binding already existing: it wires the
 * back button, and the stored sign-up type decides the intro text and whether the deletion button
 * and its container are active. It then captures the NavController and starts observing
 * resultEvent, and onDestroyView detaches that same observer instance.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.binding4.ButtonTextBinding
import com.zalnerix.settings.R
import app.notices.settings.DeleteAccountClickListener
import app.notices.settings.ResultObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session3.DeleteAccountViewModel

class DeleteAccountSettingsFragment : Fragment() {

    lateinit var binding: ButtonTextBinding
    /**
     * Null until onViewCreated looks the controller up from the created view.
     */
    var viewBinding: NavController? = null
    val viewModel: DeleteAccountViewModel by viewModel()
    /**
     * Built once per fragment instance with this fragment, so the object attached in onViewCreated
     * is the same one removed in onDestroyView.
     */
    val observer = ResultObserver(1, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonTextBinding.inflate(layoutInflater, null, false)
        binding.screenTitle = viewModel.settingsRepository.customApp.title
        binding.text = viewModel.settingsRepository.customApp.buttonText

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.resultEvent.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(DeleteAccountClickListener(this, 0))
        binding.secondText.text = getString(R.string.delete_account_full_order_text_screen)
        val signupType: Int = viewModel.settingsRepository.personalData.signupType
        // Sign-up type 2 is a provisional user
        if (signupType == 2) {
            binding.firstText.text = getString(R.string.delete_account_introduction_name_provisional_user_screen)
            binding.button.setOnClickListener(DeleteAccountClickListener(this, 1))
            binding.linearContainer.visibility = View.VISIBLE
        } else {
            binding.linearContainer.visibility = View.GONE
            // For every other sign-up type the button gets no click action, and its container is
            // hidden.
            binding.button.setOnClickListener(null)
            binding.firstText.text = getString(R.string.delete_account_introduction_name_normal_user_screen)
        }
        viewBinding = view.findNavController()
        viewModel.resultEvent.observe(viewLifecycleOwner, observer)
    }

    internal companion object {
        const val DEFAULT_VALUE = 0
    }
}
