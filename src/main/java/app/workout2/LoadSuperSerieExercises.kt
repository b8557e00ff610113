/*
 * Writes an edited super-serie back into WorkoutViewModel's item list and saves the draft. The
 * list is rebuilt on the IO dispatcher, the new list is assigned to workoutItems, and saveWorkout
 * then persists it and publishes an unsaved state.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class LoadSuperSerieExercises(
    private val viewModel: WorkoutViewModel,
    private val superSerieItem: WorkoutSuperSerieItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val superSerie = withContext(Dispatchers.IO) {
            viewModel.workoutItems.map {
                // Matching is by order only. With orders 0, 1 and 2 and an edited item of order 1,
                // only the super-serie at 1 takes the new exercises and name. If no super-serie
                // has that order, the list is unchanged but still saved.
                if (it is WorkoutSuperSerieItem && it.order == superSerieItem.order) {
                    it.copy(
                        exercises = superSerieItem.exercises,
                        name = superSerieItem.name
                    )
                } else it
            }
        }
        viewModel.workoutItems = superSerie
        viewModel.saveWorkout(
            isSaved = false,
            goToReorderSuperSerieView = false
        )
    }
}
