/*
 * Restart lambda for the self-assigned workout screen. It stores every argument of
 * LazyKt.SelfAssignedScreen plus three flag words, and when invoked it passes them back to that
 * function with the new composer. All data and callbacks are fixed at construction, so each rerun
 * through this object sees exactly the values it was built with, and the incoming Int is ignored.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class SelfAssignedContent(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val isEditable: Boolean,
    private val index: Int,
    private val onItemClick: (Int) -> Unit,
    private val workoutId: Long,
    private val title: String,
    private val isLoading: Boolean,
    private val assignedList: SelfAssignedListData,
    private val subtitle: String,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val onSeriesClick: (WorkoutSeries) -> Unit,
    private val onEdit: (WorkoutExerciseItem) -> Unit,
    private val onDelete: (WorkoutExerciseItem) -> Unit,
    private val onSwap: (Any?, Any?, Any?) -> Unit,
    private val onMove: (Any?, Any?, Any?) -> Unit,
    private val flags: Int,
    private val modifiers: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the screen with the captured arguments when it is recomposed
    override fun invoke(composer: Composer, unused: Int) {
        // The first flag word has bit 1 forced on before it goes through V.t_2.o; the second goes
        // through the same call without changes, and changed is passed as is.
        val updatedFlags = V.t_2.o(flags or 1)
        val nextFlags = V.t_2.o(modifiers)
        val onMoveAction = onMove
        // Argument order must match SelfAssignedScreen's parameters exactly. onSwap and onMove
        // share one function type, as do onEdit and onDelete, and onDismiss and onConfirm, so
        // swapping any of these pairs would still compile.
        LazyKt.SelfAssignedScreen(
            onDismiss, onConfirm, isEditable, index, onItemClick, workoutId,
            title, isLoading, assignedList, subtitle, isSelected, isEnabled,
            onSeriesClick, onEdit, onDelete, onSwap, onMoveAction,
            composer, updatedFlags, nextFlags, changed,
        )
    }
}
