package com.zalnerix.login.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.session2.BaseSettingsViewModel
import app.session2.TermsAndConditionEvent
import app.session2.TermsAndConditionsState
import app.session2.TermsAndConditionsViewModel
import app.session2.registerAndSetup
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.login.activity.VerifyEmailActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import signupargs.MainStepsSignUpActivityArgs

/**
 * The sign-up's last step, where the terms step goes once the terms are agreed (ActionToAgreeTerms):
 * registers the new member at the center of the sign-up (the steps activity's arguments) with the
 * answers the registration data carries (TermsAndConditionsViewModel.registerAndSetup), then opens
 * the verify-email screen. A refused registration goes back to the terms.
 */
class SignUpRegisterFragment : Fragment() {

    val viewModel by viewModel<BaseSettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ProgressBar(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val termsViewModel = viewModel as TermsAndConditionsViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            termsViewModel.eventFlow.collect { event ->
                if ((event as TermsAndConditionEvent).errorLOPD) findNavController().popBackStack()
            }
        }
        if (savedInstanceState != null) return
        val registerData = BundleCompat.getParcelable(requireArguments(), "registerData", RegisterData::class.java)!!
        val centerToken = MainStepsSignUpActivityArgs.fromBundle(requireActivity().intent.extras!!).centerToken
        // The choices of the terms step, which registerAndSetup sends with the data.
        termsViewModel.termsState = TermsAndConditionsState(
            registerData.preference?.wantPreference ?: false, false,
            registerData.terms?.isAcceptedLOPD ?: false, false,
            registerData.terms?.isAceptedBiometricLOPD ?: false, false, true
        )
        val activity = requireActivity()
        termsViewModel.viewModelScope.launch {
            termsViewModel.registerAndSetup(registerData, centerToken) { _, _ ->
                activity.startActivity(Intent(activity, VerifyEmailActivity::class.java))
                activity.finish()
            }
        }
    }
}
