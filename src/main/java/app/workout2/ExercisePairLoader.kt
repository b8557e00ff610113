/*
 * Passes both exercises to ExerciseSwapLambda on the IO dispatcher, replaces workoutItems with its
 * result, and saves afterwards so the save sees the updated list.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.ExercisePairLoader(
    firstExerciseItem: WorkoutExerciseItem,
    secondExerciseItem: WorkoutExerciseItem
) {
    this.workoutItems = withContext(Dispatchers.IO,
        ExerciseSwapLambda(this@ExercisePairLoader, firstExerciseItem, secondExerciseItem)
    )
    saveWorkout(false, false)
}
