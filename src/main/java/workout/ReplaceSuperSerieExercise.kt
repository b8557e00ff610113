/*
 * Replaces an exercise within a super serie with loadSuperSerieExercise on the IO dispatcher, then
 * stores the returned list before refreshing the workout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.replaceSuperSerieExercise(
    superSerie: WorkoutSuperSerieItem,
    oldExercise: WorkoutExerciseItem,
    newExercise: WorkoutExerciseItem
) {
    val updatedExercises = withContext(Dispatchers.IO) {
        // This call takes the same arguments as the reload path, plus responseExercise, which
        // carries the new exercise.
        loadSuperSerieExercise(
            responseExercise = newExercise,
            superSerie = superSerie,
            previousExercise = oldExercise
        )
    }
    setExercises(updatedExercises)
    refreshWorkout()
}
