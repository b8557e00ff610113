package workout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Counts the block's exercises on IO, then sets them and refreshes the workout.
 */
suspend fun WorkoutItemsLoader(
    viewModel: WorkoutEditorViewModel,
    blockPosition: Int
) = with(
    withContext(Dispatchers.IO) { ExerciseCountCoroutine(viewModel, blockPosition) }
) {
    viewModel.setExercises(this)
    viewModel.fetchWorkout()
}
