/*
 * Applies a new exercise state and cancellation reason through SetExerciseStateJob on the IO
 * dispatcher. It then keeps the returned WorkoutExerciseItem as currentExercise, publishes it and
 * calls onComplete.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExerciseLoadContinuation(viewModel: WorkoutExerciseViewModel, onComplete: () -> Unit, exercise: StateExercise, cancellationReason: CancellationReasonWorkout) {
    viewModel.currentExercise = withContext(Dispatchers.IO, SetExerciseStateJob(viewModel, exercise, cancellationReason)) as WorkoutExerciseItem
    viewModel.mutableUiState.value = DetailExerciseUiState(currentExercise = viewModel.currentExercise)
    // Called last, back on the caller's dispatcher, so the updated state is already published when
    // the callback runs.
    onComplete.invoke()
}
