/*
 * Item content for a lazy list of workout series. Each index renders one row, unless that series
 * has the same number as the selected series, in which case the slot stays empty. The row title
 * comes from one of two string resources, chosen by isFirst and formatted with the series number.
 * The row is highlighted when it is the next series, and a click calls onClick with that series
 * through a kind 0 SeriesCallback.
 */
package app.workout.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambda.ArgsBundleUtils
import app.ui.rows.ContentHost
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class SeriesListItem(
    private val series: List<WorkoutSeries>,
    private val selectedSeries: WorkoutSeries,
    private val isFirst: Boolean,
    private val nextSeries: WorkoutSeries?,
    private val settings: RegionalConfigurationDataSettings,
    private val workoutId: Long,
    private val onClick: (WorkoutSeries?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var i = changed
        // If the caller left the lazyItem bits unset, the composer is asked whether lazyItem
        // changed: 4 means changed, 2 means unchanged.
        if ((changed and 0x06) == 0) {
            i = changed or if (composer.changed(lazyItem)) 4 else 2
        }
        // Does the same check for index in bits 0x30, using 32 and 16.
        if ((i and 0x30) == 0) {
            i = i or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs both arguments marked unchanged, bit 0x80 set and bit 0x01 clear. For
        // example, with changed = 0 and nothing changed, i = 0x12, and 0x12 and 0x93 = 0x12, so
        // the item is still composed.
        if ((i and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must lie within series, or this throws.
            val series = this.series[index]
            // Both groups are opened before the selection check and closed after it, so the groups
            // stay balanced whether or not a row is emitted.
            composer.startReplaceableGroup(-189624936)
            composer.startReplaceableGroup(548072395)
            // Rows are compared by numberSerie, not identity, so a different object carrying the
            // selected number is hidden too.
            if (series.numberSerie != this.selectedSeries.numberSerie) {
                val modifier = Modifier.padding(16.dp)
                val groupKey: Int
                val textRes: Int
                if (this.isFirst) {
                    groupKey = 548080308
                    textRes = 2131952983
                } else {
                    groupKey = 548081878
                    textRes = 2131953463
                }

                // The chosen resource string is the format pattern, and numberSerie is its only
                // argument.
                val title: String = String.format(
                    ArgsBundleUtils.stringInGroup(composer, groupKey, textRes, composer, false),
                    *arrayOf<Any>(series.numberSerie),
                )
                // Highlighting needs a next series to exist and its number to match this row's.
                val isHighlighted = this.nextSeries != null &&
                    this.nextSeries.numberSerie == series.numberSerie

                val flags = WorkoutSeries.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
                val subtitle = com.bumptech.glide.c_2.j0(series, this.settings, composer, flags)
                // Kind 0 calls onClick with this row's series on every click.
                val callback = SeriesCallback(this.onClick, series, 0)
                ContentHost.seriesItem(
                    modifier,
                    this.workoutId,
                    title,
                    subtitle,
                    null,
                    true,
                    true,
                    isHighlighted,
                    false,
                    callback,
                    NoOpAction.INSTANCE_4,
                    composer,
                    1794054,
                    6,
                    256,
                )
            }

            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
