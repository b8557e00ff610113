/*
 * Copies the workout template off the main thread and keeps the returned name, then publishes it
 * as the loaded title or flags an error.
 */
package app.workout2

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutDetailViewModel3.fetchWorkoutIdCoroutine() {
    updateState(loading = true)
    when (val result = withContext(Dispatchers.IO) {
        loadWorkoutCoroutine()
    }) {
        is SuccessResult -> {
            workoutName = result.data.value
            updateState(loading = false, workoutTitleLoaded = true, workoutTitle = workoutName)
        }

        else -> {
            updateState(loading = false, somethingWasWrong = true)
        }
    }
}
