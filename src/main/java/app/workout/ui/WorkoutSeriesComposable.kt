/*
 * Composable lambda that renders a series card by passing its captured series data, regional
 * settings, click, edit and delete callbacks and time range to SeriesCardPrev. The changed
 * argument is not used. Instead flags, with its lowest bit set, and modifier each go through
 * V.t_2.o, and retry is forwarded untouched.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class WorkoutSeriesComposable(
    val isSelected: Boolean,
    val isExpanded: Boolean,
    val series: WorkoutSeries,
    val items: List<Any?>,
    val series1: WorkoutSeries,
    val regionalSettings: RegionalConfigurationDataSettings,
    val onClick: Function1<Any?, Unit>,
    val onEdit: Function1<Any?, Unit>,
    val onDelete: Function1<Any?, Unit>,
    val startTime: Long,
    val endTime: Long,
    val flags: Int,
    val modifier: Int,
    val retry: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 turns flags 2 into 3 and leaves flags 3 at 3 before the conversion.
        val changedFlags = V.t_2.o(flags or 1)
        val changedFlags1 = V.t_2.o(modifier)
        // series and series1 are separate fields of the same type and are forwarded separately, so
        // callers may pass the same WorkoutSeries or different ones.
        SeriesCardPrev(
            isSelected = isSelected,
            isExpanded = isExpanded,
            series = series,
            items = items,
            series1 = series1,
            regionalSettings = regionalSettings,
            onClick = onClick,
            onEdit = onEdit,
            onDelete = onDelete,
            startTime,
            endTime,
            composer,
            changedFlags,
            changedFlags1,
            retry,
        )
    }
}
