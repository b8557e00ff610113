/*
 * Stores a fixed set of screen arguments and replays them into c_2.a each time it is invoked as a
 * composable call. The incoming changed value is not forwarded. Instead, flags with its lowest bit
 * forced on, and columns, each passed through V.t_2.o, go as the two integers after the composer,
 * with extra last.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.Navigator
import com.bumptech.glide.c_2

internal class ExerciseScreenCall(
            private val onEdit: () -> Unit,
            private val navigator: Navigator,
            private val idExercise: Int?,
            private val isEnabled: Boolean,
            private val restTime: Long,
            private val duration: Long,
            private val isSelected: Boolean,
            private val title: String,
            private val onCancel: (CancellationReason) -> Unit,
            private val exercises: List<WorkoutTemplate>,
            private val machines: List<WorkoutTemplate>,
            private val onStart: (WorkoutTemplate?) -> Unit,
            private val onFinish: (WorkoutState) -> Unit,
            private val onBack: () -> Unit,
            private val onRetry: () -> Unit,
            private val onSave: (WorkoutCopy?) -> Unit,
            private val isLoading: Boolean,
            private val showHeader: Int,
            private val isFlagged: Boolean,
            private val flags: Int,
            private val columns: Int,
            private val extra: Int
        ) : Function2<Composer, Int, Unit> {
    /**
     * Every invocation passes the same stored values, so each recomposition sees the arguments
     * fixed at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the lowest bit of flags is forced on. For example, 6 becomes 7 before V.t_2.o,
        // while 7 stays 7.
        c_2.a(this.onEdit,
            this.navigator,
            idExercise,
            isEnabled,
            this.restTime,
            this.duration,
            isSelected,
            title,
            onCancel,
            exercises,
            machines,
            onStart,
            onFinish,
            onBack,
            onRetry,
            onSave,
            isLoading,
            showHeader,
            isFlagged,
            composer,
            V.t_2.o(flags or 0b1),
            V.t_2.o(columns),
            extra)
    }
}
