/*
 * Starts the timetable booking flow by inflating the layout that holds the navigation host. It
 * then forwards the activity's TimetableBookingAction argument to the main booking destination.
 * Navigation happens only when the current destination defines action_to_mainTimetableBooking. A
 * null destination, or one without that action, leaves the graph where it is.
 */
package com.zalnerix.timetablebooking.ui.activities

import activityargs.TimetableBookingActivityArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.proyecto.valssport.tg.R
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import com.zalnerix.timetablebooking.databinding.ActivityTimetableBookingBinding
import java.io.Serializable

class TimetableBookingActivity : BaseActivity() {
    private val viewModel: TimetableBookingActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTimetableBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragmentNavHost) as NavHostFragment
        val navController = navHostFragment.navController
        val action = viewModel
        if (navController.currentDestination?.getAction(R.id.action_to_mainTimetableBooking) != null) {
            navController.navigate(
                R.id.action_to_mainTimetableBooking,
                Bundle().apply {
                    // The branch is chosen from the declared class TimetableBookingAction, not
                    // from the value. Parcelable types are stored with putParcelable and
                    // Serializable ones with putSerializable; a type that is neither leaves the
                    // bundle empty.
                    if (Parcelable::class.java.isAssignableFrom(TimetableBookingAction::class.java)) {
                        putParcelable("timetableBookingAction", action.timetableBookingAction)
                    } else if (Serializable::class.java.isAssignableFrom(TimetableBookingAction::class.java)) {
                        putSerializable("timetableBookingAction", action.timetableBookingAction as Serializable)
                    }
                }
            )
        }
    }
}
