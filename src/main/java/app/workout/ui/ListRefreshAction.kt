/*
 * Maps an actionId to a refresh step on the workout view model. Ids 0 and 1 launch a list job in
 * the view model's scope with the current list to overwrite, passing true or false. Any other id
 * forwards a pending event, if one exists, and then runs the view model's reload.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.workout2.ShowWorkoutListJob
import app.workout2.WorkoutIntegrationState
import app.workout2.WorkoutViewModel
import kotlinx.coroutines.launch

final class ListRefreshAction(private val viewModel: WorkoutViewModel, private val uiState: MutableState<WorkoutIntegrationState>, private val actionId: Int) : Function0<kotlin.Unit> {
    override fun invoke() {
        when(actionId) {
            0 -> {
                // Read at invoke time, so the latest state value is used, not the one present when
                // the callback was built.
                val listToOverwrite = uiState.value.listToOverwrite
                viewModel.viewModelScope.launch(block = ShowWorkoutListJob(viewModel, listToOverwrite, true, null))
            }
            1 -> {
                val listToOverwrite = uiState.value.listToOverwrite
                viewModel.viewModelScope.launch(block = ShowWorkoutListJob(viewModel, listToOverwrite, false, null))
            }
            2 -> {
                val event = uiState.value.event
                if (event != null) {
                    viewModel.handleResult(event)
                }
                viewModel.loadZenvoDex()
            }
            else -> {
                val event = uiState.value.event
                if (event != null) {
                    viewModel.handleResult(event)
                }
                viewModel.loadZenvoDex()
            }
        }
    }
}
