package app.workout2

import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The jobs WorkoutExerciseViewModel launches for the exercise detail screen.

/**
 * First load of the screen: the machine check of the exercise (saveMachineJob shows loading, asks
 * whether the exercise is a machine exercise and publishes the exercise with the answer).
 */
suspend fun WorkoutExerciseViewModel.loadInitialStateJob() = saveMachineJob()

/** Sends the QR machine request; the caller publishes the feedback for its result. */
suspend fun WorkoutExerciseViewModel.sendQrMachineJob(request: QRMachineRequest) =
    qrRequestCoroutine(this, request)

/** After the machine pushed new data: the machine check runs again and the exercise is republished. */
suspend fun WorkoutExerciseViewModel.refreshDataJob() = saveMachineJob()

/**
 * Sets the new state and its cancellation reason (null when not cancelled) on a copy of the current
 * exercise, publishes it and only then runs [saveChanges], so the callback sees the updated exercise.
 */
suspend fun WorkoutExerciseViewModel.changeExerciseStateJob(
    saveChanges: (() -> Unit)?,
    newState: StateExercise,
    type: CancellationReasonWorkout?,
) {
    // A new item: the state published must differ from the one shown, or the flow keeps the old.
    currentExercise = withContext(Dispatchers.IO) {
        currentExercise.copy(state = newState, cancellationReasonExercise = type)
    }
    mutableUiState.value = DetailExerciseUiState(currentExercise = currentExercise)
    saveChanges?.invoke()
}
