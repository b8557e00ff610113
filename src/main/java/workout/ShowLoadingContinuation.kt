/*
 * Marks the workout state as loading, then runs RefreshWorkoutCoroutine on the IO dispatcher and
 * discards its result; nothing here clears isLoading.
 */
package workout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowLoadingContinuation(
    private val viewModel: WorkoutDetailViewModel
) {
    suspend fun run() {
        viewModel.workoutStateFlow.value = WorkoutState(isLoading = true)
        withContext<Any?>(Dispatchers.IO,
            RefreshWorkoutCoroutine(viewModel)
        )
    }
}
