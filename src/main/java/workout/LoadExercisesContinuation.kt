package workout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadExercisesContinuation(
    private val viewModel: WorkoutEditorViewModel,
    private val page: Int
) {
    suspend fun run() {
        val resultList = withContext(Dispatchers.IO) {
            GetWorkoutItemCoroutine(viewModel, page)
        }

        // The list is stored first so that fetchWorkout snapshots the newly loaded exercises.
        viewModel.setExercises(resultList)
        viewModel.fetchWorkout()
    }
}
