/*
 * Shows a layout holding a navigation host, then moves the host to registerLogsInCalendarFragment,
 * passing the timeInMillis value from this activity's navigation arguments under the key
 * "timeInMillis".
 */
package com.zalnerix.training.calendar.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityRegisterLogsInCalendarBinding
import app.calendar.args.RegisterLogsInCalendarActivityArgs

class RegisterLogsInCalendarActivity : BaseActivity() {

    private val args by navArgs<RegisterLogsInCalendarActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRegisterLogsInCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Captured once so that the bundle-building block below reads the already resolved
        // arguments.
        val activityArgs = args

        // The move happens only when the current destination defines an action with this id;
        // otherwise the host stays where it is.
        if (navHostController.currentDestination?.getAction(R.id.registerLogsInCalendarFragment) != null) {
            navHostController.navigate(
                resId = R.id.registerLogsInCalendarFragment,
                args = Bundle().apply { putLong("timeInMillis", activityArgs.timeInMillis) }
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
