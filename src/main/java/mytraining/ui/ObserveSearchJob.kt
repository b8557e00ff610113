/*
 * Reads the current workout action once. It asks the repository to handle it only when there is
 * one and it is not ResetFilterAction.
 */
package mytraining.ui

import androidx.compose.runtime.State
import app.ui.compose3.WorkoutRepository
import app.workout2.ResetFilterAction
import app.workout2.WorkoutState

private class ObserveSearchJob (
    private val state: State<WorkoutState>,
    private val repository: WorkoutRepository,
)  {
    suspend operator fun invoke() {
        val action = state.value.actionsInWorkout
        if((action != null) && (action!=ResetFilterAction)){
            repository.handlePendingAction()
        }
    }
}
