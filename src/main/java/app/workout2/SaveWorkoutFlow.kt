/*
 * Shows a loading state and saves the workout as a copy on the IO dispatcher. It then marks the
 * session active on success, or sets responseError for any other result.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult
import workout.StateWorkoutUI

suspend fun WorkoutViewModelState.saveWorkoutFlow(
    workoutId: Int?
) {
    mutableUiState.value = StateWorkoutUI(loading = true)

    val response = withContext(Dispatchers.IO) {
        // workoutId is passed to saveWorkoutCopy as its position.
        saveWorkoutCopy(workoutId)
    }
    if (response is SuccessResult<*>) {
        mutableUiState.value = StateWorkoutUI(loading = false, currentSessionActive = true)
    } else {
        mutableUiState.value = StateWorkoutUI(responseError = true)
    }
}
