/*
 * Click callback that reloads workouts through the view model and then sets the dialog visibility
 * state to false. Every actionId takes this same path, so readers of that state hide the dialog on
 * the next recomposition.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import app.workout2.WorkoutViewModel

final class ResetDialogAction(private val viewModel: WorkoutViewModel, private val dialogVisibleState: MutableState<Boolean>, private val actionId: Int) : Function0<kotlin.Unit> {
    override fun invoke() {
        when(actionId) {
            0 -> {
                viewModel.loadWorkouts()
                dialogVisibleState.value = false
            }
            else -> {
                viewModel.loadWorkouts()
                dialogVisibleState.value = false
            }
        }
    }
}
