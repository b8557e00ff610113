/*
 * Changes the state of the item at a given order through workoutItemsUpdater.updateState on the IO
 * dispatcher, then passes the result to exercises and refreshes the workout.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.updateExerciseState(
    newState: StateExercise,
    order: Int,
    workout: CancellationReasonWorkout?,
) {
    val updatedExercises = withContext(Dispatchers.IO) {
        // The workout argument may be null, and it is passed on unchanged as newCancelledWorkout.
        workoutItemsUpdater.updateState(
            newState = newState,
            items = exercises,
            order = order,
            newCancelledWorkout = workout
        )
    }
    exercises(updatedExercises)
    refreshWorkout()
}
