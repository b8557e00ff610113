/*
 * Passes the super-serie and both exercises to ExercisePairLambda on the IO dispatcher, assigns
 * the returned list to workoutItems, then saves, so the stored workout matches the new list.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.SuperSerieTripleLoader(
    superSerieItem: WorkoutSuperSerieItem,
    exerciseItem: WorkoutExerciseItem,
    secondExerciseItem: WorkoutExerciseItem
) {
    this.workoutItems = withContext(Dispatchers.IO,
        ExercisePairLambda(this@SuperSerieTripleLoader, superSerieItem, exerciseItem, secondExerciseItem)
    )
    saveWorkout(false, false)
}
