/*
 * Adds the chosen exercise-bank items to the given super-serie through SuperSerieItemsAction on
 * the IO dispatcher; its result replaces workoutItems, and only after that is the workout saved.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.SuperSerieListLoader(
    superSerieItem: WorkoutSuperSerieItem,
    listItems: List<com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem>
) {
    workoutItems = withContext(Dispatchers.IO,
        SuperSerieItemsAction(this@SuperSerieListLoader, superSerieItem, listItems)
    )
    saveWorkout(false, false)
}
