/*
 * Copies the workout with the given id on the IO dispatcher, then publishes the outcome as a fresh
 * ResumeState on the view model.
 */
package workout.resume

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadResumeWorkoutRequest(
    viewModel: ResumeViewModel,
    workoutId: String,
) {
    val workout = withContext(Dispatchers.IO) {
        viewModel.workoutRepository.copyWorkout(workoutId)
    }
    when (workout) {
        is SuccessResult -> {
            val id = workout.data.value
            // Each branch builds a new ResumeState, so fields not passed here take their defaults
            // and earlier flags are cleared.
            viewModel._state.value = ResumeState(
                lastWorkoutId = Pair(true, id)
            )
        }
        is ErrorResult -> {
            viewModel._state.value = ResumeState(
                errorDialog = true
            )
        }
    }
}
