/*
 * Runs SuperSerieItemCoroutine as the withContext block on the IO dispatcher and replaces the view
 * model's workoutItems with its result. Only after that does it call saveWorkout, so the save sees
 * the rebuilt items.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BuildSuperSerieCoroutine(
    private val viewModel: WorkoutViewModel,
    private val superSerieItem: WorkoutSuperSerieItem,
    private val exercise: WorkoutExerciseItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.workoutItems = withContext(Dispatchers.IO, SuperSerieItemCoroutine(viewModel, superSerieItem, exercise))
        viewModel.saveWorkout(false, false)
    }
}
