/*
 * Restores a cached workout through LoadCachedWorkoutCoroutine on the IO dispatcher. If one
 * exists, its name and details fill the view model and the state marks an active session.
 * Otherwise a built title and the current items are shown.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutInfoContinuation(viewModel: WorkoutViewModel) {
    val workout = withContext(Dispatchers.IO, LoadCachedWorkoutCoroutine(viewModel)) as WorkoutUiData?
    if (workout != null) {
        viewModel.workoutName = workout.name
        viewModel.workoutItems = workout.details
        viewModel.mutableUiState.value = CreateWorkoutState(currentSessionActive = true)
    } else {
        viewModel.workoutName = viewModel.buildTitle()
        viewModel.mutableUiState.value = CreateWorkoutState(viewModel.workoutName, viewModel.workoutItems)
    }
}
