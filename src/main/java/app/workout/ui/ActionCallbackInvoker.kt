/*
 * Adapts a callback that takes an exercise into a no-argument function: each call reads the view
 * model's current exercise at that moment and passes it to the action.
 */
package app.workout.ui

import app.workout2.WorkoutExerciseViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem as Exercise

class ActionCallbackInvoker(
    private val action: (Exercise) -> Unit,
    private val viewModel: WorkoutExerciseViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> action(viewModel.currentExercise)
            else -> action(viewModel.currentExercise)
        }
    }

}
