/*
 * Builds a new exercise list in which the super-series matching the given one by order has every
 * exercise set to the given state and cancellation reason. viewModel.exercises itself is not
 * changed; the caller receives the new list.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

internal class UpdateSuperSerieContinuation(
    private val viewModel: WorkoutEditorViewModel,
    private val superSerie: WorkoutSuperSerieItem,
    private val stateExercise: StateExercise,
    private val cancellationReason: CancellationReasonWorkout
): () -> List<WorkoutItem> {

    override fun invoke(): List<WorkoutItem> {
        return viewModel.exercises.map { item ->
            if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
                item.copy(exercises = item.exercises.mapTo(ArrayList()) { exercise ->
                    exercise.copy(
                        state = stateExercise,
                        cancellationReasonExercise = cancellationReason
                    )
                })
            } else {
                item
            }
        }
    }
}
