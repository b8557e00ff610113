/*
 * Runs WorkoutLookupCoroutine with the query on the IO dispatcher. It replaces workoutItems with
 * the result, then calls saveWorkout on the new items.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchRoutinesCoroutine(private val viewModel: WorkoutViewModel, private val query: String) {
    suspend operator fun invoke() {
        viewModel.workoutItems = withContext(Dispatchers.IO, WorkoutLookupCoroutine(viewModel, query))
        viewModel.saveWorkout(false, false)
    }
}
