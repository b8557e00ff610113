/*
 * Loads one page of workout items on the IO dispatcher via GetWorkoutItemCoroutine, hands the list
 * to the view model, then has it fetch the workout again.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadExercisesContinuation(
    private val viewModel: WorkoutEditorViewModel,
    private val page: Int
) {
    suspend fun run() {
        val resultList = withContext<List<WorkoutItem>>(Dispatchers.IO,
            GetWorkoutItemCoroutine(viewModel, page)
        )

        viewModel.setExercises(resultList)
        viewModel.fetchWorkout()
    }
}
