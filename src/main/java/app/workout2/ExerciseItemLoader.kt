/*
 * Runs ExerciseItemAction for the given exercise on the IO dispatcher, stores the returned list as
 * workoutItems, then saves the workout.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.ExerciseItemLoader(exerciseItem: WorkoutExerciseItem) {
    this.workoutItems = withContext(Dispatchers.IO,
        ExerciseItemAction(this@ExerciseItemLoader, exerciseItem)
    )
    saveWorkout(false, false)
}
