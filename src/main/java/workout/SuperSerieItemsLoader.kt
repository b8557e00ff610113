/*
 * Loads a super serie's exercise items on the IO dispatcher, then stores them in the view model
 * and calls fetchWorkout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SuperSerieItemsLoader(
    viewModel: WorkoutEditorViewModel,
    superSerie: WorkoutSuperSerieItem
) = with(
    withContext<List<WorkoutItem>>(Dispatchers.IO,
        LoadSuperSerieExercises(viewModel, superSerie)
    )
) {
    // Inside with, this is the loaded list.
    viewModel.setExercises(this)
    viewModel.fetchWorkout()
}
