package workout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

suspend fun WorkoutFetchRunner(viewModel: WorkoutEditorViewModel, onRefreshDone: () -> Unit) {
    viewModel.workoutStateFlow.value = StateWorkoutUI(isLoading = true)
    // The callback always runs, but release happens only after a successful sync; a failed sync
    // sets the error state.
    withContext(Dispatchers.IO) { SyncWorkoutContinuation(viewModel) }.also { result ->
        if (result is SuccessResult) {
            viewModel.release()
        } else {
            viewModel.workoutStateFlow.value = StateWorkoutUI(isResponseError = true)
        }
        onRefreshDone.invoke()
    }
}
