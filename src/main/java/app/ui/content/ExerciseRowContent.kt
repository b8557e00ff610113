/*
 * Re-runs the exercise row composable K5.a_2.g with every value captured at construction, each
 * time it is invoked with a composer. The changed argument of invoke goes unused: changedFlags
 * with bit 0 set and extraFlags each pass through t_2.o, and flags is forwarded as is. itemType
 * may be null and is passed on without a check.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import V.t_2
import kotlin.Unit
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * The fields follow K5.a_2.g's parameter order exactly, so adding or reordering a parameter there
 * means changing the constructor and the call below together.
 */
class ExerciseRowContent(
    @JvmField val modifier: Modifier,
    @JvmField val exerciseId: Long,
    @JvmField val isChecked: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val isHighlighted: Boolean,
    @JvmField val isExpanded: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val description: String,
    @JvmField val onClick: Function0<Any?>,
    @JvmField val onLongClick: Function0<Any?>,
    @JvmField val onToggle: Function0<Any?>,
    @JvmField val exercise: StateExercise?,
    @JvmField val isSelected: Boolean,
    @JvmField val isSuperset: Boolean,
    @JvmField val isFirst: Boolean,
    @JvmField val isLast: Boolean,
    @JvmField val itemType: WorkoutItemType?,
    @JvmField val style: Painter,
    @JvmField val changedFlags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // For example, changedFlags = 0 becomes 1 and changedFlags = 4 becomes 5 before t_2.o.
        val renderedChanged = t_2.o(changedFlags or 1)
        val extra = t_2.o(extraFlags)
        val resolvedItemType = itemType
        val resolvedStyle = style
        K5.a_2.g(
            modifier,
            exerciseId,
            isChecked,
            isEnabled,
            isHighlighted,
            isExpanded,
            title,
            subtitle,
            description,
            onClick,
            onLongClick,
            onToggle,
            exercise,
            isSelected,
            isSuperset,
            isFirst,
            isLast,
            resolvedItemType,
            resolvedStyle,
            composer,
            renderedChanged,
            extra,
            flags,
        )
        return Unit
    }
}
