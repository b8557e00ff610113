/*
 * Shows loading, asks the checker whether a workout can be resumed, then raises an error dialog,
 * opens a dialog, or loads the workout.
 */
package workout.resume

import workout.events.ChatRepository

suspend fun resumeWorkoutRequest(
    viewModel: ResumeViewModel,
    workoutId: String,
) {
    viewModel._state.value = ResumeState(
        loading = true
    )
    when (viewModel.checker.getResumeStatus()) {
        ChatRepository.ERROR_REQUEST -> {
            viewModel._state.value = ResumeState(
                errorDialog = true
            )
        }
        ChatRepository.PREVIOUS_TRAINING -> {
            viewModel._state.value = ResumeState(
                openDialog = true
            )
        }
        else -> {
            // Any other status, such as FREE, loads the workout at once.
            viewModel.loadWorkout(workoutId)
        }
    }
}
