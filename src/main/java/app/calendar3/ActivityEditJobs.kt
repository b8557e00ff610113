package app.calendar3

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.launch

/**
 * The jobs ActivityEditViewModel starts in its scope: each runs the task that calls the calendar
 * repository and posts the outcome to the view model's events. An exercise log keeps the date it
 * was completed on; the serie carries the specific date and time it was performed.
 */
private fun Exercise.logDate(serie: EditSerie): String = dateCompleted ?: serie.datePerformed

fun saveExerciseSerie(viewModel: ActivityEditViewModel, exercise: Exercise, serie: EditSerie, notes: String?) {
    viewModel.viewModelScope.launch {
        SaveExerciseSerieTask(exercise, serie, viewModel, exercise.logDate(serie), notes).execute()
    }
}

fun saveSportExercise(viewModel: ActivityEditViewModel, exercise: Exercise, serie: EditSerie, notes: String?) {
    viewModel.viewModelScope.launch {
        SaveSportExerciseTask(exercise, serie, viewModel, exercise.logDate(serie), notes).execute()
    }
}

fun saveSportSerie(viewModel: ActivityEditViewModel, exercise: Exercise, serie: EditSerie, notes: String?) {
    viewModel.viewModelScope.launch {
        SaveSportSerieTask(exercise, serie, viewModel, exercise.logDate(serie), notes).execute()
    }
}

/** Registers each activity on the day of [timeInMillis], with its default duration and no notes. */
fun registerMultipleActivity(viewModel: ActivityEditViewModel, timeInMillis: Long, activities: List<Activity>) {
    viewModel.viewModelScope.launch {
        activities.forEach { RegisterSerieTask(timeInMillis, it, null, viewModel, "").run() }
    }
}

/** Loads a registered log's series; they come back on serieEvents. */
fun getExerciseDetail(viewModel: ActivityEditViewModel, exercise: Exercise) {
    viewModel.viewModelScope.launch { ExerciseDetailResult(viewModel, exercise).run() }
}
