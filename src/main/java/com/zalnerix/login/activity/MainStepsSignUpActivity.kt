/*
 * Inflates the activity layout, then moves the sign-up graph from its current destination to the
 * gender step. It passes registerData and centerToken from the activity's navigation arguments. It
 * navigates only when the current destination defines that action.
 */
package com.zalnerix.login.activity

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import base.BaseActivity
import app.login.access.ActionStepsBlankFragmentToStepsGender
import signupargs.MainStepsSignUpActivityArgs

/**
 * Hosts the sign-up navigation graph and forwards the registration data
 * received in its arguments to the first step.
 */
class MainStepsSignUpActivity : BaseActivity() {

    private val viewModel: MainStepsSignUpActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The null root means the layout's own root comes back, and the next line casts that root
        // to CoordinatorLayout.
        val rootView = layoutInflater.inflate(2131558440, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(rootView as CoordinatorLayout)

        // The lookup must come after setContentView, because the host view has to be in the
        // hierarchy before it can be found.
        val navController = findNavController(2131362554)
        val dest = navController.currentDestination?.getAction(com.Zaltalin.TgApp.R.id.action_stepsBlankFragment_to_stepsGender)
        val destination =
            ActionStepsBlankFragmentToStepsGender(
                viewModel.registerData,
                viewModel.centerToken
            )
        // This guard keeps navigate from being called when the current destination has no such
        // action, since NavController rejects unknown actions.
        if (dest != null) {
            navController.navigate(destination)
        }
    }
}
