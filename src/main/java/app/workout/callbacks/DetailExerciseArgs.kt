/*
 * Supplies constructor parameters for the detail screen's injection. Each call rereads the
 * activity's intent and returns a Koin parameter holder with the selected exercise first and the
 * workout origin second.
 */
package app.workout.callbacks

import app.booking.ui4.BookingComposables
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import org.koin.core.parameter.parametersOf

class DetailExerciseArgs(
    private val activity: DetailExerciseEditableActivity
) : () -> Any {

    override fun invoke(): Any {
        // With no extras at all, both the exercise and getType's argument are null. If extras
        // exist but lack the origin key, Bundle.getInt yields 0.
        return parametersOf(activity.intent.extras?.let {
                BookingComposables.getParcelableCompat(
                    bundle = it,
                    key = "EXERCISE_SELECTED_KEY",
                    clazz = WorkoutExerciseItem::class.java
                )
            }, WorkoutMobileOrigin.getType(
                activity.intent.extras?.getInt("WORKOUT_ORIGIN_ID_KEY")
            ))
    }
}
