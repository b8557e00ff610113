/*
 * Reloads one exercise on the IO dispatcher with loadExercise, then stores the returned list and
 * refreshes the workout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.reloadExerciseItem(
    exercise: WorkoutExerciseItem
) {
    val updatedExercises = withContext(Dispatchers.IO) {
        loadExercise(exercise = exercise)
    }
    // If loading throws, withContext rethrows it, and the list is neither stored nor refreshed.
    setExercises(updatedExercises)
    refreshWorkout()
}
