/*
 * Shows the screen that asks a center to verify its email address, filling three labels from
 * string resources and the center's name and email. Observers on the view model's loadingState and
 * errorEvent are attached in onViewCreated with the view lifecycle and removed again in
 * onDestroyView. onResume skips its first call, which follows view creation, and on later resumes
 * it launches checkEmailVerified. Clicks go through two VerifyEmailClickListener instances, told
 * apart by their second argument.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zalnerix.login.R
import app.notification2.DialogScheduler
import app.binding3.ToolbarBindingBase
import kotlinx.coroutines.launch
import app.login.access.VerifyEmailClickListener
import app.login.access.VerifyEmailObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.CentersSignUpViewModel
import java.util.concurrent.atomic.AtomicBoolean

class VerifyEmailFragment : Fragment() {

    /**
     * The second argument separates the observer for loadingState (0) from the one for errorEvent
     * (1).
     */
    val lifecycleEventObserver = VerifyEmailObserver(this, 0)
    val eventObserver = VerifyEmailObserver(this, 1)

    /**
     * Null until onViewCreated, which builds a new one each time from the child fragment manager
     * and the primary color.
     */
    @JvmField var pagerAdapter: DialogScheduler? = null

    val viewModel by viewModel<CentersSignUpViewModel>()

    /**
     * Starts true so the first onResume is consumed; nothing sets it back to true, so every later
     * resume triggers a check.
     */
    val resumeSkip = AtomicBoolean(true)

    lateinit var navController: NavController

    lateinit var binding: ToolbarBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarBindingBase.inflate(layoutInflater, container, false).also {
            it.textColor = viewModel.settingsRepository.settingsFlow.resolvePrimaryColor()
        }

        viewModel.settingsRepository.settingsFlow.resolveButtonTextColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.errorEvent.removeObserver(eventObserver)
        viewModel.loadingState.removeObserver(lifecycleEventObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped; later ones check again
        if (resumeSkip.get()) {
            resumeSkip.set(false)
            return
        }
        // The check runs in viewModelScope, so it outlives this view but is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch { viewModel.checkEmailVerified() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        navController =
            Navigation.findNavController(view)

        binding.toolbar.toolbarBinding.apply {
            backIcon.setOnClickListener(VerifyEmailClickListener(this@VerifyEmailFragment, 0))
        }

        binding.headerText.headerDoubleTextBinding.titleText.text =
            getString(R.string.verify_your_email_address_header)

        binding.firstLabel.apply {
            // If getCenter throws, an empty name is used so the label still renders with the
            // email.
            val name = try {
                viewModel.settingsRepository.getCenter().name
            } catch (ex: Exception) {
                ""
            }
            val email = viewModel.centersRepository.getCenterEmail()
            text = getString(R.string.verify_your_email_text_1, name, email)
        }

        binding.secondLabel.apply {
            text = getString(R.string.verify_your_email_text_2)
        }

        binding.thirdLabel.apply {
            text = getString(R.string.verify_your_email_text_3)
        }

        binding.toolbarBindingComponent.setOnClickListener(VerifyEmailClickListener(this, 1))


        pagerAdapter = DialogScheduler(
            childFragmentManager,
            viewModel.settingsRepository.settingsFlow.resolvePrimaryColor()
        )

        viewModel.apply {
            loadingState.observe(viewLifecycleOwner, lifecycleEventObserver)
            errorEvent.observe(viewLifecycleOwner, eventObserver)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
