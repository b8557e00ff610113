/*
 * Swaps an exercise in the workout for a bank item. The list is rebuilt on the IO dispatcher, set
 * as the exercises, and then the workout is fetched again, in that order.
 */
package workout

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun WorkoutEditorViewModel.ExerciseItemUpdate(
    currentItem: WorkoutExerciseItem?,
    itemUpdate: ExerciseBankItem?,
) {
    val updatedList =
        withContext(Dispatchers.IO) {
            ExerciseBankCoroutine(
                currentItem = currentItem,
                itemUpdate = itemUpdate,
            )
        }
    setExercises(newList = updatedList)
    fetchWorkout()
}
