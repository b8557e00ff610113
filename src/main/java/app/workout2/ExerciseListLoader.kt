/*
 * Builds a new workout list from the chosen exercise-bank items with WorkoutListAction on the IO
 * dispatcher, assigns it to workoutItems, and only then saves.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.ExerciseListLoader(listItems: List<com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem>) {
    this.workoutItems = withContext(Dispatchers.IO,
        WorkoutListAction(this@ExerciseListLoader, listItems)
    )
    saveWorkout(false, false)
}
