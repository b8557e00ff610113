/*
 * Applies ExerciseSuperSerieAction to the super-serie and exercise on the IO dispatcher; the list
 * it returns replaces workoutItems before saveWorkout runs, so the save sees the new items.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.SuperSerieExerciseLoader(
    superSerieItem: WorkoutSuperSerieItem,
    exerciseItem: WorkoutExerciseItem
) {
    workoutItems = withContext(Dispatchers.IO,
        ExerciseSuperSerieAction(this@SuperSerieExerciseLoader, superSerieItem, exerciseItem)
    )
    saveWorkout(false, false)
}
