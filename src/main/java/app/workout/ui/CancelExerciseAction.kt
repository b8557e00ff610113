/*
 * Handles a cancel choice for the current exercise as a no-argument callback. Indices 1 and 3, and
 * any index outside 0 to 4, mark the exercise CANCELED with a reason and pass a follow-up action.
 * Indices 0, 2 and 4 clear the flag and hand the exercise to onConfirm. Each follow-up carries 0,
 * 2 or 4, so running it lands in the confirm branch: 1 leads to 0, 3 to 2, and anything else to 4.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import app.bodyfat.setBooleanState
import app.workout2.WorkoutExerciseViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem as Route

internal class CancelExerciseAction(
            private val viewModel: WorkoutExerciseViewModel,
            private val onConfirm: (Route) -> Unit,
            private val scrollState: MutableState<Boolean>,
            private val actionIndex: Int
        ) : () -> Unit {
    /**
     * Takes onConfirm first; the follow-up actions below are built through this order.
     */
    constructor(
        onConfirm: (Route) -> Unit,
        viewModel: WorkoutExerciseViewModel,
        scrollState: MutableState<Boolean>,
        actionIndex: Int
    ) : this(viewModel, onConfirm, scrollState, actionIndex)

    override fun invoke() {
        when(actionIndex) {
            0,
            2,
            4 -> {
                // The flag is cleared before onConfirm receives the current exercise.
                setBooleanState(scrollState, false)
                onConfirm(viewModel.currentExercise)
            }
            1 -> {
                viewModel.changeExerciseState(StateExercise.CANCELED, CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE,
                    CancelExerciseAction(onConfirm, viewModel, scrollState, 0))
            }
            3 -> {
                viewModel.changeExerciseState(StateExercise.CANCELED, CancellationReasonWorkout.BE_INJURED,
                    CancelExerciseAction(onConfirm, viewModel, scrollState, 2))
            }
            else -> {
                viewModel.changeExerciseState(StateExercise.CANCELED, CancellationReasonWorkout.NOT_SUITABLE_FOR_ME,
                    CancelExerciseAction(onConfirm, viewModel, scrollState, 4))
            }
        }
    }
}
