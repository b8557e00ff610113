/*
 * Computes the workout items for the block at blockPosition on the IO dispatcher, then stores them
 * and calls fetchWorkout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutItemsLoader(
    viewModel: WorkoutEditorViewModel,
    blockPosition: Int
) = with(
    withContext<List<WorkoutItem>>(Dispatchers.IO, ExerciseCountCoroutine(viewModel, blockPosition))
) {
    // Inside with, this is the loaded list.
    viewModel.setExercises(this)
    viewModel.fetchWorkout()
}
