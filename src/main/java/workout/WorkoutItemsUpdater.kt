package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import workout.editing.WorkoutItemEditor

/**
 * The state changes of a workout's items (done, cancelled with its reason, pending) that the
 * editor's steps ask for (WorkoutEditorViewModel.workoutItemsUpdater): each returns the new items.
 */
object WorkoutItemsUpdater {

    /** The item at [order] (an exercise, or every exercise of a super serie) takes [newState]. */
    fun updateState(
        newState: StateExercise, items: List<WorkoutItem>, order: Int, newCancelledWorkout: CancellationReasonWorkout?,
    ): List<WorkoutItem> =
        WorkoutItemEditor.updateExerciseStates(items, items.filter { it.order == order }, newState, newCancelledWorkout)

    /** [exerciseToReplace] of [superSerie] takes [newState]. */
    fun updateSuperSerieState(
        superSerie: WorkoutSuperSerieItem, exerciseToReplace: WorkoutExerciseItem, newState: StateExercise,
        items: List<WorkoutItem>, newCancelledWorkout: CancellationReasonWorkout?,
    ): List<WorkoutItem> =
        WorkoutItemEditor.editExerciseInSuperSerie(
            superSerie, exerciseToReplace.copy(state = newState, cancellationReasonExercise = newCancelledWorkout), items
        )
}
