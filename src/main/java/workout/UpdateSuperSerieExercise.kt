/*
 * Sets a new state on one exercise of a super serie through
 * workoutItemsUpdater.updateSuperSerieState, which runs on the IO dispatcher with the current
 * exercises list; the result goes to exercises before refreshWorkout runs.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.updateSuperSerieExercise(
    superSerie: WorkoutSuperSerieItem,
    exercise: WorkoutExerciseItem,
    newState: StateExercise,
    workout: CancellationReasonWorkout?,
) {
    val updatedExercises = withContext(Dispatchers.IO) {
        // The exercises list is read inside the IO block, and a null workout is passed on
        // unchanged as newCancelledWorkout.
        workoutItemsUpdater.updateSuperSerieState(
            superSerie = superSerie,
            exerciseToReplace = exercise,
            newState = newState,
            items = exercises,
            newCancelledWorkout = workout
        )
    }
    exercises(updatedExercises)
    refreshWorkout()
}
