package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

suspend fun WorkoutRefresher(
    viewModel: WorkoutEditorViewModel,
    onRefreshDone: (() -> Unit)?
) {
    viewModel.workoutStateFlow.value = StateWorkoutUI(
        isLoading = true
    )
    // Sync and fetch run one after another on IO; the fetch never starts unless the sync
    // succeeded.
    withContext(Dispatchers.IO) { SyncWorkoutContinuation(viewModel) }.also { result ->
        // The workout is reloaded only after a successful sync
        if (result is SuccessResult) {
            withContext(Dispatchers.IO) { FetchWorkoutCall(viewModel) }.also {
                // A failed fetch keeps the current exercises but still releases and notifies.
                if (it is SuccessResult) {
                    viewModel.setExercises(
                        workoutUiData = (it.data as WorkoutUiData).details
                    )
                }
                viewModel.release()
                onRefreshDone?.invoke()
            }
        } else {
            // A failed sync sets the error state and notifies; the workout is not released.
            viewModel.workoutStateFlow.value = StateWorkoutUI(
                isResponseError = true
            )
            onRefreshDone?.invoke()
        }
    }
}
