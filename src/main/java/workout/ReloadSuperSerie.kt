/*
 * Rebuilds a super serie with loadSuperSerie on the IO dispatcher, then stores the returned list
 * and refreshes the workout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.reloadSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    oldList: List<WorkoutItem>
) {
    // The old list comes from the caller; this code does not read it from the view model.
    val updatedExercises = withContext(Dispatchers.IO) {
        loadSuperSerie(
            superSerie = superSerie,
            workoutList = oldList
        )
    }
    setExercises(updatedExercises)
    refreshWorkout()
}
