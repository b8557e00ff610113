/*
 * Swaps one exercise for another with loadExercise on the IO dispatcher, then stores the returned
 * list and refreshes the workout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.replaceExerciseItem(
    oldExercise: WorkoutExerciseItem,
    newExercise: WorkoutExerciseItem,
) {
    val updatedExercises = withContext(Dispatchers.IO) {
        // The new exercise goes in as responseExercise and the old one as previousExercise.
        loadExercise(
            responseExercise = newExercise,
            previousExercise = oldExercise
        )
    }
    setExercises(updatedExercises)
    refreshWorkout()
}
