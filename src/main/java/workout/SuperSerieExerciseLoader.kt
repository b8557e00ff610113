/*
 * Computes the workout item list for one super-serie exercise on the IO dispatcher, then stores it
 * in the view model and calls fetchWorkout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SuperSerieExerciseLoader(
    viewModel: WorkoutEditorViewModel,
    superSerie: WorkoutSuperSerieItem,
    exercise: WorkoutExerciseItem
) {
    val result = withContext<List<WorkoutItem>>(Dispatchers.IO,
        LoadExerciseItem(viewModel, superSerie, exercise)
    )
    // Stores the list before fetchWorkout runs, back on the caller's context.
    viewModel.setExercises(result)
    viewModel.fetchWorkout()
}
