/*
 * Shows loading and merges any new trainer series into currentExercise on the IO dispatcher. It
 * then launches saveMachine, which publishes the exercise.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutExerciseViewModel.loadExerciseJob(exerciseItem: SeriesTrainer) {
    mutableUiState.value = DetailExerciseUiState(isLoading = true)
    currentExercise = withContext(Dispatchers.IO) {
        val data = exerciseItem
        data.newTrainerSeries?.let {
            manager.updateSeriesValues(currentExercise, data)
        } ?: currentExercise
    }
    saveMachine()
}
