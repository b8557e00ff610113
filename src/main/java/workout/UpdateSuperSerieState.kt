/*
 * Sets a new state on a whole super serie, found by superSerie.order, through updateState on the
 * IO dispatcher, then stores the result and refreshes the workout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.updateSuperSerieState(
    superSerie: WorkoutSuperSerieItem,
    newState: StateExercise,
    workout: CancellationReasonWorkout
) {
    val updatedExercises = withContext(Dispatchers.IO) {
        // toMutableList passes a new copy, so the list the view model holds is not itself handed
        // to updateState.
        updateState(exercises.toMutableList(), superSerie.order, newState, workout)
    }
    setExercises(updatedExercises)
    refreshWorkout()
}
