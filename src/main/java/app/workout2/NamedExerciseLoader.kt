/*
 * Hands the exercise title and current index to ExerciseSearchLambda on the IO dispatcher, stores
 * the returned items in workoutItems, then saves.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.NamedExerciseLoader(
    exerciseTitle: String,
    currentExerciseIndex: Int
) {
    this.workoutItems = withContext(Dispatchers.IO,
        ExerciseSearchLambda(this@NamedExerciseLoader, exerciseTitle, currentExerciseIndex)
    )
    saveWorkout(false, false)
}
