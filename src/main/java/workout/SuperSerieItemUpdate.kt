/*
 * Swaps an exercise inside a super series for a bank item. The list is rebuilt on the IO
 * dispatcher from all three arguments, which may be null. The result then replaces the exercises
 * before the workout is fetched again.
 */
package workout

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun WorkoutEditorViewModel.SuperSerieItemUpdate(
    itemSuperSerie: WorkoutSuperSerieItem?,
    currentItem: WorkoutExerciseItem?,
    itemUpdate: ExerciseBankItem?,
) {
    val updatedList =
        withContext(Dispatchers.IO) {
            SuperSerieBankCoroutine(
                itemSuperSerie = itemSuperSerie,
                currentItem = currentItem,
                itemUpdate = itemUpdate,
            )
        }
    // The rebuilt list is set before fetchWorkout, so the fetch follows the update.
    setExercises(newList = updatedList)
    fetchWorkout()
}
