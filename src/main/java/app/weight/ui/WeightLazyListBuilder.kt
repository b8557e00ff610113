/*
 * Builds the weight history list: a header with refresh and load actions and a title. After that
 * comes either a details block and one row per history item framed by fixed entries, or a single
 * empty-state entry.
 */
package app.weight.ui

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import app.calendar.ui2.IndexedItemMapper
import app.compose.ComposableLambdaHolder
import app.ui.items.TitleContent
import lineChart.LineChartData
import app.weight.list.MeasurementItemRenderer

class WeightLazyListBuilder(
    val items: List<*>,
    val onRefresh: Function0<Unit>,
    val onLoad: Function0<Unit>,
    val title: String,
    val pageSize: Int,
    val lastUpdated: Long,
    val onItemClick: Function1<Any?, Unit>,
    val footer: LineChartData?,
    val onAdd: Function1<Long, Unit>,
    val onSelect: Function1<Long, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val header = HeaderContent(onRefresh, onLoad, 1)
        lazyColumn.item(content = ComposableLambdaHolder(header, true, -103886897))
        val titleContent = TitleContent(title, 8)
        lazyColumn.item(content = ComposableLambdaHolder(titleContent, true, 977194566))
        // Example: three items give header, title, details, afterDetails, three rows and
        // afterItems, eight entries in all; an empty list gives header, title and whenEmpty.
        if (!items.isEmpty()) {
            // pageSize becomes the details item's columnIndex, and lastUpdated becomes its
            // timestamp.
            val dataMapper = WeightDetailsItem(pageSize, lastUpdated, onItemClick, footer)
            lazyColumn.item(content = ComposableLambdaHolder(dataMapper, true, -1574589590))
            lazyColumn.item(content = ComposableLambdaSet.afterDetails)
            val itemsCount = items.size
            // Rows get a null key, so Compose identifies them by position; this mapper fills the
            // content-type slot of items.
            val groupHeader = IndexedItemMapper(21, items, NullKeyLambda.DETAIL_ITEMS)
            val itemRenderer = MeasurementItemRenderer(items, lastUpdated, onAdd, onSelect)
            val content = ComposableLambdaHolder(itemRenderer, true, -632812321)
            (lazyColumn as LazyListIntervalContent).items(itemsCount, null, groupHeader, content)
            lazyColumn.item(content = ComposableLambdaSet.afterItems)
        } else {
            lazyColumn.item(content = ComposableLambdaSet.whenEmpty)
        }
    }
}
