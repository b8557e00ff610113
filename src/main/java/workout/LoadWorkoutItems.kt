/*
 * Recomputes the view model's items on the IO dispatcher from an edited super serie result and its
 * block position, then stores them and calls fetchWorkout.
 */
package workout

import app.mytraining.ui.EditSuperSerieResult
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWorkoutItems(
    private val viewModel: WorkoutEditorViewModel,
    private val workout: EditSuperSerieResult,
    private val position: Int,
) {
    suspend fun run() {
        val modifiedItems = withContext<List<WorkoutItem>>(Dispatchers.IO,
            ComputeSetsCoroutine(viewModel, workout, position)
        )
        // This assignment runs only after the IO block has returned, back on the caller's context,
        // so fetchWorkout is called with the new items already stored.
        viewModel.exercises = modifiedItems
        viewModel.fetchWorkout()
    }
}
