/*
 * Builds the items of a lazy health list: a hero card, a section header, and then one card chosen
 * by the integer in userSettings. Each composable is wrapped in a ComposableBlock with a fixed key
 * number before it is added with scope.item. The list therefore has three items when the value is
 * 0 or 1 and two items otherwise.
 */
package app.lifecycle

import app.chart.ChartCard
import app.header.HealthSectionHeader
import app.metrics.MetricCard
import app.ui.compose.ComposableBlock
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import app.ui.runtime.IntStateHolder
import app.ui.runtime.SnapshotIntStateHolder
import kotlin.jvm.internal.Lambda

class HealthListContent(
    val showHeader: Boolean,
    val backgroundColor: Color,
    val textColor: Color,
    val dateRangeKey: String,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onSyncAction: () -> Unit,
    val onRefreshAction: () -> Unit,
    val headerTitle: String,
    val userSettings: IntStateHolder,
    val onItemClick: (Any?) -> Unit,
    val onItemLongClick: (Any?) -> Unit,
    val onFilterAction: () -> Unit,
    val onTodayAction: (Any?) -> Unit,
    val onExportAction: (Any?) -> Unit,
    val onSelectAction: (Any?) -> Unit,
    val onDeleteAction: (Any?) -> Unit,
    val onEditAction: (Any?) -> Unit,
    val onShareAction: (Any?) -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The hero card receives only the header flag, both colours, the date range key and four
        // of the action callbacks; the rest go to the cards below.
        val heroCard = ComposableItemLambda(
            showHeader,
            backgroundColor,
            textColor,
            dateRangeKey,
            onPrimaryAction,
            onSecondaryAction,
            onSyncAction,
            onRefreshAction
        )

        scope.item(content = ComposableBlock(heroCard, true, 322078243))

        val sectionHeader = HealthSectionHeader(headerTitle, 9)
        scope.item(content = ComposableBlock(sectionHeader, true, -934399476))

        // The last item depends on the selected index held in the state
        when ((userSettings as SnapshotIntStateHolder).intValue) {
            // The cast to SnapshotIntStateHolder throws ClassCastException for any other
            // IntStateHolder. Value 0 adds the metric card with the click, long-click and filter
            // callbacks.
            0 -> {
                val metricCard = MetricCard(onItemClick, onItemLongClick, onFilterAction, 14)
                scope.item(content = ComposableBlock(metricCard, true, -861169877))
            }

            // Value 1 adds the chart card with the six remaining callbacks; any other value
            // matches no branch and adds nothing.
            1 -> {
                val chartCard = ChartCard(
                    onTodayAction,
                    onExportAction,
                    onSelectAction,
                    onDeleteAction,
                    onEditAction,
                    onShareAction
                )
                scope.item(content = ComposableBlock(chartCard, true, -715879262))
            }
        }
    }
}
