/*
 * Builds the list for the weight type screen. A header item is built from the settings, weight
 * data and callbacks, with fixed entries after the header and at the end. Between them sit the
 * rows of whichever tab is active.
 */
package app.weight.ui

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import app.calendar.ui2.IndexedItemMapper
import app.compose.ComposableLambdaHolder
import app.ui.header.SpacerLazyItem
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

class WeightTypeListBuilder(
    val tab: WeightTabState,
    val tabs: List<*>,
    val secondaryItems: List<*>,
    val onBack: Function0<Unit>,
    val onSettings: Function0<Unit>,
    val settings: RegionalConfigurationDataSettings,
    val weight: WeightDataPro,
    val name: String,
    val time: Long,
    val entries: List<*>,
    val onDetail: Function1<Long, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val listHeader = SpacerLazyItem(onBack, onSettings, settings, weight, name, time, tab, entries, onDetail)
        lazyColumn.item(content = ComposableLambdaHolder(listHeader, true, 1298624557))
        lazyColumn.item(content = WeightTypeListSingletons.afterHeader)
        // Ordinal 0 lists tabs and ordinal 1 lists secondaryItems, each with its own mapper and
        // renderer kind; any other ordinal adds no rows, leaving only the header and the two fixed
        // entries.
        when (tab.ordinal) {
            0 -> {
                val z = tabs
                val itemsCount = z.size
                // Keys are null, so rows are identified by their position in the list.
                val groupHeader = IndexedItemMapper(22, z, NullKeyLambda.FIRST_TAB_ITEMS)
                val itemRenderer = WeightItemRenderer(z, 2)
                val content = ComposableLambdaHolder(itemRenderer, true, -632812321)
                (lazyColumn as LazyListIntervalContent).items(itemsCount, null, groupHeader, content)
            }
            1 -> {
                val z = secondaryItems
                val itemsCount = z.size
                val groupHeader = IndexedItemMapper(23, z, NullKeyLambda.SECOND_TAB_ITEMS)
                val itemRenderer = WeightItemRenderer(z, 3)
                val content = ComposableLambdaHolder(itemRenderer, true, -632812321)
                (lazyColumn as LazyListIntervalContent).items(itemsCount, null, groupHeader, content)
            }
        }
        // Example: ordinal 1 with four secondary items yields header, afterHeader, four rows and
        // afterItems, seven entries in total.
        lazyColumn.item(content = WeightTypeListSingletons.afterItems)
    }
}
