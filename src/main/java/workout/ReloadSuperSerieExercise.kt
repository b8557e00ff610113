/*
 * Reloads one exercise inside a super serie on the IO dispatcher, then stores the returned list
 * and refreshes the workout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.reloadSuperSerieExercise(
    superSerie: WorkoutSuperSerieItem,
    oldExercise: WorkoutExerciseItem
) {
    val updatedExercises = withContext(Dispatchers.IO) {
        // The old exercise is passed as previousExercise, and no new exercise is supplied.
        loadSuperSerieExercise(
            superSerie = superSerie,
            previousExercise = oldExercise
        )
    }
    // This runs on the caller's context only after the IO block has returned.
    setExercises(updatedExercises)
    refreshWorkout()
}
