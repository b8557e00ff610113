package app.lambdas

import app.workout.callbacks.SeeWorkoutCallback
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.SeeWorkoutActivity

/**
 * An activity's callback with one argument, chosen by [kind]. Kind 18 (the see-workout screen,
 * app.calendar.ui.WorkoutScreenContent variant 2) opens the reorder screen of the super serie it
 * is given, the activity's launcher that SeeWorkoutCallback 3 serves (its result comes back to
 * SeeWorkoutActivityResultCallback 3).
 */
class ActivityCallback(
    val kind: Int,
    val activity: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) =
        SeeWorkoutCallback(activity as SeeWorkoutActivity, 3).invoke(arg as WorkoutSuperSerieItem)
}
