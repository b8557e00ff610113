/*
 * Validates an exercise through the training repository on the IO dispatcher. It replaces the view
 * model's routine session with the returned one and rebuilds the exercise list. Then it publishes,
 * on errorEvent, the rebuilt entry whose idExerciseDetail matches the original.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

suspend fun LoadRoutineSessionJob(
    exercise: Exercise,
    viewModel: RoutineSessionViewModel
) {

    val request = withContext(Dispatchers.IO) {
        viewModel.trainingRepository.validateExercise(exercise)
    }

    // Only the handling of the result is guarded. An exception thrown by validateExercise itself
    // reaches the caller.
    try {
        if (request is SuccessResult) {
            viewModel.exercises.clear()
            viewModel.routineSession =
                (request as SuccessResult<RoutineSession>).data
            viewModel.collectExercises()
            // pick the reloaded copy of the same exercise detail
            viewModel.errorEvent.value = viewModel.exercises.firstOrNull { ex ->
                ex.idExerciseDetail == exercise.idExerciseDetail
            }
        } else {
            viewModel.errorEvent.value = null
        }
    } catch (ex: java.lang.Exception) {
        // A failure while rebuilding also ends with null on errorEvent, the same as a failed
        // request or no matching entry.
        viewModel.errorEvent.value = null
    }
}
