/*
 * Re-runs the exercise item composable Bf.g_2.b with the values captured at construction, each
 * time it is invoked with a composer. The changed argument passed to invoke is ignored. Instead,
 * the stored changedFlags, with bit 0 forced on, and extraFlags are each passed through t_2.o,
 * while flags is handed over unchanged. Arguments keep the constructor's order, with the composer
 * inserted before the three masks.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import V.t_2
import kotlin.Unit
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ExerciseItemContent(
    @JvmField val modifier: Modifier,
    @JvmField val exerciseId: Long,
    @JvmField val payload: Any?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val isChecked: Boolean,
    @JvmField val isHighlighted: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val isExpanded: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val exercise: StateExercise?,
    @JvmField val isSuperset: Boolean,
    @JvmField val style: Painter?,
    @JvmField val onClick: Function0<Any?>,
    @JvmField val onLongClick: Function0<Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Worked example: changedFlags = 6 becomes 6 or 1 = 7 before t_2.o, while a value that is
        // already odd, such as 3, stays 3.
        val renderedChanged = t_2.o(changedFlags or 1)
        val extra = t_2.o(extraFlags)
        val click = onClick
        val longClick = onLongClick
        Bf.g_2.b(
            modifier,
            exerciseId,
            payload,
            title,
            subtitle,
            isChecked,
            isHighlighted,
            isEnabled,
            isExpanded,
            isLoading,
            exercise,
            isSuperset,
            style,
            click,
            longClick,
            composer,
            renderedChanged,
            extra,
            flags,
        )
        return Unit
    }
}
