/*
 * Applies a cancellation reason to the workout list. The filtering runs on the IO dispatcher, then
 * its result replaces the exercise list and the workout is fetched again. The nullable item and
 * action are passed through unchecked.
 */
package workout

import app.workout2.ActionsInWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun WorkoutEditorViewModel.CancelWorkoutReason(
    item: CancellationReasonWorkout?,
    actionWorkout: ActionsInWorkout?,
    text: String,
) {
    val updatedList =
        withContext(Dispatchers.IO) {
            FilterWorkoutListCoroutine(
                item = item,
                actionWorkout = actionWorkout,
                text = text,
            )
        }
    setExercises(newList = updatedList)
    fetchWorkout()
}
