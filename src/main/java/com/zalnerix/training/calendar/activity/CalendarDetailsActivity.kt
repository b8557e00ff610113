/*
 * Reads this activity's navigation arguments, shows the layout holding a navigation host, then
 * moves that host from its start screen to one detail screen picked by the log type. A session
 * goes to session details. Any other type goes to booked activity details when a booked activity
 * is present, and otherwise to an editable registered-log form built from the exercise. Each move
 * happens only when the current destination defines the matching action id, so missing arguments
 * or actions leave the start screen in place.
 */
package com.zalnerix.training.calendar.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityCalendarDetailsBinding
import app.calendar.args.CalendarDetailsActivityArgs
import app.calendar.ui.ActionToRegisterLogsInCalendarDetails
import app.calendar.ui.NavToCalendarBookedActivityDetails
import app.calendar.ui.NavToCalendarSessionDetails

/**
 * This activity is contain a navigation with the fragments that visualize a session
 * details or a sport data log as a registered data log.
 */
class CalendarDetailsActivity : BaseActivity() {

    /**
     * Resolved lazily from the launching intent's extras, so it is first read inside onCreate,
     * once the intent is available.
     */
    private val args by navArgs<CalendarDetailsActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCalendarDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        val navHostController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // Only SESSIONS.id takes the session branch; every other id falls through to the
        // booked-activity or exercise path.
        when (args.logType) {
            CalendarLogsType.SESSIONS.id -> {
                // With no session the method returns early, and the host stays on its start
                // destination.
                val uiSessionItem = args.session ?: return
                val urlImage = args.urlImage
                val urlBackground = args.urlImageBackground
                val navigationDirections = NavToCalendarSessionDetails(uiSessionItem, urlImage, urlBackground)

                // NavController throws when asked to follow an action the current destination
                // lacks, so the action id is checked first and nothing happens if it is absent.
                if (navHostController.currentDestination?.getAction(R.id.workoutScreen2) != null) {
                    navHostController.navigate(navigationDirections)
                }
            }
            else -> {
                // A booked activity takes precedence; the exercise is only read when no booked
                // activity was passed.
                if (args.bookedActivity != null) {
                    val bookedActivity = args.bookedActivity!!
                    val navigationDirections =
                        NavToCalendarBookedActivityDetails(bookedActivity)

                    if (navHostController.currentDestination?.getAction(R.id.bookedActivityDetailsFragment) != null) {
                        navHostController.navigate(navigationDirections)
                    }
                } else {
                    val exercise = args.exercise ?: return
                    // The form is opened in edit mode, with the exercise's idTypeWorkout as its
                    // sub-filter.
                    val registerInCalendarDetailsData = RegisterInCalendarDetailsData(
                        subFilterId = exercise.idTypeWorkout,
                        exercise = exercise,
                        isEdition = true
                    )
                    val navigationDirections =
                        ActionToRegisterLogsInCalendarDetails(registerInCalendarDetailsData)

                    if (navHostController.currentDestination?.getAction(R.id.registerLogsInCalendarDetailsFragment) != null) {
                        navHostController.navigate(navigationDirections)
                    }
                }
            }
        }
    }
}
