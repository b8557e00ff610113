/*
 * Runs FilterSerieCoroutine with maxExerciseGroups on the IO dispatcher, stores its result as
 * workoutItems, then saves the workout with both change flags cleared.
 */
package app.workout2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TagsLoadCoroutine(
    private val viewModel: WorkoutViewModel,
    private val maxExerciseGroups: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filteredSeries = withContext(Dispatchers.IO, FilterSerieCoroutine(viewModel, maxExerciseGroups))
        viewModel.workoutItems = filteredSeries
        viewModel.saveWorkout(hasChanges = false, snippetChanges = false)
    }
}
