/*
 * Removes the series numbered seriesNumber from a copy of the view model's current exercise on the
 * IO dispatcher and renumbers the series after it. It then stores the copy back and publishes it
 * in a new DetailExerciseUiState.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddSeriesCoroutine(private val viewModel: WorkoutExerciseViewModel, private val seriesNumber: Int) {
    suspend operator fun invoke() {
        viewModel.currentExercise = withContext(Dispatchers.IO) {
            val currentExercise = viewModel.currentExercise
            val copy = currentExercise.copy()

            // Elimina la serie actual
            copy.series = ArrayList(copy.series.filter { it.numberSerie != seriesNumber })

            // Actualiza el número de series para las series siguientes
            for (i in seriesNumber - 1 until copy.series.size) {
                copy.series[i].numberSerie  = i + 1
            }
            copy
        }
        viewModel.mutableUiState.value = DetailExerciseUiState(exercise = viewModel.currentExercise)

    }
}
