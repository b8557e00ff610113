/*
 * Composable lambda that renders the workout filter by forwarding its captured values and
 * callbacks unchanged to WorkoutFilterContent. Only the two trailing ints are reworked before the
 * call, and the changed argument from the caller is not used.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import filter.WorkoutFilterContent

class WorkoutFilterComposable(
    val isFiltered: Boolean,
    val minDate: Long,
    val maxDate: Long,
    val isEnabled: Boolean,
    val tags: TagList,
    val filterData: FilterConfigData,
    val extras: Map<Any?, Any?>,
    val onReset: Function0<Unit>,
    val onTagChanged: Function1<Any?, Unit>,
    val onDateChanged: Function1<Any?, Unit>,
    val onApply: Function2<Any?, Any?, Unit>,
    val onCancel: Function2<Any?, Any?, Unit>,
    val onOpen: Function0<Unit>,
    val onClose: Function0<Unit>,
    val flags: Int,
    val retry: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // flags has its lowest bit set before it goes through V.t_2.o, so flags 4 goes in as 5;
        // retry goes through V.t_2.o without that bit.
        val changedFlags = V.t_2.o(flags or 1)
        val changedFlags1 = V.t_2.o(retry)
        WorkoutFilterContent(
            isFiltered,
            minDate,
            maxDate,
            isEnabled,
            tags,
            filterData,
            extras,
            onReset,
            onTagChanged,
            onDateChanged,
            onApply,
            onCancel,
            onOpen,
            onClose,
            composer,
            changedFlags,
            changedFlags1,
        )
    }
}
