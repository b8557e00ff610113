/*
 * Launch screen that decides where the app goes first. onCreateView shows one of three logos
 * chosen by string-resource flags; onResume clears the HTTP cache and starts loading accounts from
 * the launching intent's deep link; onViewCreated requests notification permission on Android 13
 * and later before subscribing to the view model. navigationEvents turns LaunchAction values into
 * navigation, and errorMessage shows a modal whose button finishes the activity.
 */
package com.zalnerix.launch.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalnerix.common.component.MessagesUI
import com.zalnerix.launch.R
import launch.LaunchAccountLambda
import launchbinding.LaunchBinding
import app.auth2.AuthViewModel
import app.auth2.getAccounts
import app.auth2.getAccountsByEmail
import app.auth2.loadLogoutPage
import app.launch.LaunchAction
import okhttp3.Cache
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LaunchFragment : Fragment() {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Koin builds the view model with the X_IDTGCUSTOM string resource as its parameter.
     */
    val launchViewModel: AuthViewModel by viewModel {
        parametersOf(getString(R.string.X_IDTGCUSTOM))
    }

    private lateinit var binding: LaunchBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.intent?.data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LaunchBinding.inflate(layoutInflater)

        // toBoolean is true only for "true" in any letter case. logo_id wins over the margin flag,
        // and when both are false the third logo is shown.
        val logoId = getString(R.string.logo_id).toBoolean()
        val logoMargin = getString(R.string.logo_image_folder_margin).toBoolean()
        if (logoId) {
            binding.eleLogo.visibility = View.VISIBLE
        } else if (logoMargin) {
            binding.operatorDefaultLogo.visibility = View.VISIBLE
        } else {
            binding.otherOperatorLogo.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Removed by instance, which works because both observers are fields; the twoFactorEvents
        // lambda is left to end with viewLifecycleOwner.
        launchViewModel.navigationEvents.removeObserver(navigationObserver)
        launchViewModel.errorMessage.removeObserver(messageObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        with(launchViewModel) {
            val context = requireContext()
            val uri = activity?.intent?.data
            val cacheDir = context.cacheDir
            // 5 × 1024 × 1024 = 5,242,880 bytes is the size limit; delete() removes the cache's
            // files, and this runs on every resume before accounts load.
            Cache(cacheDir, 5L * 1024 * 1024).delete()

            // Because onResume runs on each return to the screen, the same intent link is
            // processed again each time.
            if (uri == null) {
                getAccounts()
            } else {
                val token = uri.getQueryParameter("token")
                val appKey = uri.getQueryParameter("appKey")

                // "parameters" links carry a token and an app key, "magiclink" links only a token
                if (uri.host == "parameters" && !token.isNullOrEmpty() && !appKey.isNullOrEmpty()) {
                    // Stored preferences are cleared only for the two link-login hosts, before
                    // their account load starts.
                    logoutRepository.clearPreferences()

                    getAccounts(token = token, appKey = appKey)
                } else if (uri.host == "magiclink" && !token.isNullOrEmpty()) {
                    logoutRepository.clearPreferences()
                    getAccountsByEmail(token)
                } else if (uri.host == "app") {
                    // The "app" host loads accounts as if there were no link, keeping preferences.
                    getAccounts()
                } else {
                    loadLogoutPage()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        // TIRAMISU is API 33, where POST_NOTIFICATIONS must be requested at runtime; observing
        // waits for the dialog's result, and LiveData then delivers the latest value emitted
        // meanwhile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))
        } else {
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        with(launchViewModel) {
            navigationEvents.observe(viewLifecycleOwner, navigationObserver)
            errorMessage.observe(viewLifecycleOwner, messageObserver)
            twoFactorEvents.observe(viewLifecycleOwner) { LaunchAccountLambda(this@LaunchFragment, 2)(it) }
        }
    }

    // Home and the induction assistant have their own destinations; every other action (login,
    // account selection, password, terms, 2FA, e-mail check) continues in the login graph, at its step.
    private val navigationObserver = Observer<Any?> { navigateTo ->
        when (navigateTo) {
            LaunchAction.HOME -> {
                goToMain()
            }

            LaunchAction.INDUCTION -> {
                goToInduction()
            }

            LaunchAction.ACCIONA_LOGIN -> {
                goToAccionaLogin()
            }

            // The login graph's step for the action, as the login form's own targets take it (the accounts of a link
            // without a default one are kept by AuthViewModel.handleAccounts for the selector).
            else -> {
                goToLogin(null)
                // goToLogin runs first so each action id is resolved from the login destination;
                // PASSWORD, for example, goes from launch to login and then to target_2, while
                // unlisted actions stop at the login start.
                when (navigateTo) {
                    LaunchAction.SELECTOR_ACCOUNT -> R.id.action_login_target_1
                    LaunchAction.PASSWORD -> R.id.action_login_target_2
                    LaunchAction.TERMS_CONDITIONS -> R.id.action_login_target_3
                    LaunchAction.CONFIG_2FA -> R.id.action_login_target_4
                    LaunchAction.VERIFY_EMAIl -> R.id.action_login_target_6
                    else -> null
                }?.let { navController.navigate(it) }
            }
        }
    }

    private fun goToLogin(email: String?) {
        val action = LaunchFragmentDirections.actionLoadToLogin()
        // Every shown caller passes null.
        action.emailArgs = email
        navController.navigate(action)
    }

    // The partner app (custom app 3011) logs in on its partner login screen, in the login graph.
    private fun goToAccionaLogin() {
        goToLogin(null)
        // Navigated after goToLogin so the partner screen sits above the login start on the back
        // stack.
        navController.navigate(LaunchFragmentDirections.actionToAccionaLogin())
    }

    private fun goToMain() {
        navController.navigate(LaunchFragmentDirections.actionLoadToMain())
    }

    private fun goToSchedule() {
        navController.navigate(LaunchFragmentDirections.actionLoadToSchedule())
    }

    private fun goToInduction() {
        navController.navigate(LaunchFragmentDirections.actionLoadToInduction())
    }

    /**
     * Registered as a field initializer, before the fragment is created, as
     * registerForActivityResult requires. Whatever the user answers, observing starts.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val permissionsGranted = result.entries.all { it.value }
        if (permissionsGranted)
            observeViewModel()
        else
            observeViewModel()
    }

    private val messageObserver = Observer<Any?> { message ->
        activity?.let {
            MessagesUI().showDefaultModalErrorMessage(
                fragmentManager = requireFragmentManager(),
                actionType = message as String?,
                btnCallback = {
                    requireActivity().finish()
                }
            )
        }
    }
}
