/*
 * Runs SetObservationJob for the exercise id on the IO dispatcher, keeps the WorkoutExerciseItem
 * it returns as currentExercise, then publishes it as a DetailExerciseUiState.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExerciseByIdContinuation(viewModel: WorkoutExerciseViewModel, exerciseId: String) {
    viewModel.currentExercise = withContext(Dispatchers.IO, SetObservationJob(viewModel, exerciseId)) as WorkoutExerciseItem
    viewModel.mutableUiState.value = DetailExerciseUiState(currentExercise = viewModel.currentExercise)
}
