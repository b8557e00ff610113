package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshExercisesContinuation(
    private val viewModel: WorkoutEditorViewModel,
    private val items: List<WorkoutExerciseItem>
) {
    suspend fun run() {
        val resultList = withContext<List<WorkoutItem>>(Dispatchers.IO,
            LoadWorkoutItemsCoroutine(viewModel, items)
        )

        // Set before fetchWorkout, which reads exercises to build its stored snapshot.
        viewModel.setExercises(resultList)
        viewModel.fetchWorkout()
    }
}
