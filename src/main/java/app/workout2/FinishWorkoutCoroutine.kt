/*
 * Saves the workout through loadExercisesCoroutine off the main thread, then re-emits state and
 * passes the response to the caller's callback, or null if the save failed.
 */
package app.workout2

import app.result.SuccessResult
import com.zalnerix.common.entities.api.BooleanResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.finishWorkoutCoroutine(onFinished: (BooleanResponse?) -> Unit) {
    mutableUiState.value = CreateWorkoutState(loading = true)

    when (val result =
        withContext(Dispatchers.IO) { loadExercisesCoroutine() }) {
        is SuccessResult -> {
            // In both branches the state is emitted before the callback runs.
            emitState()
            onFinished.invoke(result.data)
        }

        else -> {
            emitState()
            onFinished.invoke(null)
        }
    }
}
