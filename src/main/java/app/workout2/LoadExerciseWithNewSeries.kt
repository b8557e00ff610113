/*
 * Appends one series to a copy of the view model's current exercise on the IO dispatcher, then
 * stores the copy back and publishes it in a new DetailExerciseUiState.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadExerciseWithNewSeries(private val viewModel: WorkoutExerciseViewModel) {
    suspend operator fun invoke() {
        viewModel.currentExercise = withContext(Dispatchers.IO) {
            val currentExercise = viewModel.currentExercise
            val copy = currentExercise.copy()
            // Añadir nueva serie
            if (!copy.series.isEmpty()) {
                // The series are added to a fresh ArrayList, so the list copy.series pointed to
                // before is left unchanged.
                val listSerie = ArrayList(copy.series)
                listSerie.add(
                    WorkoutSeries.Builder()
                        .idWorkoutExercise(currentExercise.id)
                        .numberSerie(copy.series.last().numberSerie + 1)
                        .volumen(listSerie.last().volumenType, listSerie.last().volumenValue)
                        .intensity(listSerie.last().intensityType, listSerie.last().intensityValue)
                        .effort(listSerie.last().effortType, listSerie.last().effortValue)
                        .build()
                )
                copy.series = listSerie
            } else {
                // An exercise with no series gets a single series numbered 1, with null volume,
                // intensity and effort.
                copy.series = arrayListOf(
                    WorkoutSeries.Builder()
                        .idWorkoutExercise(currentExercise.id)
                        .numberSerie(1).volumen(null, null)
                        .intensity(null, null)
                        .effort(null, null)
                        .build()
                )
            }
            copy
        }
        viewModel.mutableUiState.value = DetailExerciseUiState(exercise = viewModel.currentExercise)
    }
}
