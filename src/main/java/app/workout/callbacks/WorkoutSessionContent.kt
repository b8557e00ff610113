/*
 * Supplies the composable content of SaveWorkoutSessionActivity in two layers. Any id other than 0
 * wraps ThemedContent around a lambda that calls back into this class with id 0. Id 0 draws
 * WorkoutSessionScreen with the activity's view model and two WorkoutSessionLambda callbacks: one
 * that only finishes, and one that reports a saved workout before finishing. Both branches skip
 * with skipToGroupEnd when the changed flags masked with 11 equal 2 and the composer is skipping.
 */
package app.workout.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import app.theme.ThemedContent
import app.workout.ui.WorkoutSessionScreen
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity

internal class WorkoutSessionContent(
    private val activity: SaveWorkoutSessionActivity,
    private val id: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        arg1: Composer,
        arg2: Int
    ) = when (id) {
        0 -> {
            if (((arg2) and 11) != 2 || !(arg1.skipping)) {
                WorkoutSessionScreen(
                    activity.viewModel,
                    com.bumptech.glide.e_2.c1(emptyArray<Navigator<*>>(), arg1),
                    WorkoutSessionLambda(activity, 0),
                    WorkoutSessionLambda(activity, 1),
                    arg1,
                    72
                )
            } else {
                arg1.skipToGroupEnd()
                Unit
            }
        }
        else -> {
            if (((arg2) and 11) != 2 || !(arg1.skipping)) {
                ThemedContent(
                    composableLambda(arg1, -832660976, true, WorkoutSessionContent(activity, 0)),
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
