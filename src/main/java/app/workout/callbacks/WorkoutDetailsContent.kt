/*
 * Supplies the composable content of WorkoutDetailsInCalendarActivity in two layers. Any id other
 * than 0 wraps ThemedContent around a remembered lambda that re-enters this class with id 0. Id 0
 * draws WorkoutFrame with a navigation controller, the workout id from the activity's args and a
 * WorkoutActionLambda. Each branch skips its body with skipToGroupEnd when the changed flags
 * masked with 11 equal 2 and the composer is skipping.
 */
package app.workout.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import app.theme.ThemedContent
import app.workout.details.WorkoutFrame
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity

internal class WorkoutDetailsContent(
    private val activity: WorkoutDetailsInCalendarActivity,
    private val id: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        arg1: Composer,
        arg2: Int
    ) = when (id) {
        0 -> {
            if (((arg2) and 11) != 2 || !(arg1.skipping)) {
                // rememberNavController keeps the same controller across recompositions of this
                // group.
                WorkoutFrame(
                    rememberNavController(emptyArray<Navigator<*>>(), arg1),
                    activity.args.workoutId,
                    WorkoutActionLambda(4, activity),
                    arg1,
                    8
                )
            } else {
                arg1.skipToGroupEnd()
                Unit
            }
        }
        else -> {
            if (((arg2) and 11) != 2 || !(arg1.skipping)) {
                ThemedContent(
                    rememberComposableLambda(-332632276, true, WorkoutDetailsContent(activity, 0), arg1),
                    arg1,
                    6
                )
            } else {
                arg1.skipToGroupEnd()
                Unit
            }
        }
    }
}
