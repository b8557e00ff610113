/*
 * Fills a lazy list with the weight screen: a fixed header, summary, progress bars and tab row,
 * then rows chosen by the selected tab, then a footer. The tab type decides which half of the
 * optional data pair becomes rows, and the tab row gets the selected id and a change callback so a
 * switch can rebuild the list.
 */
package app.weight.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.health.ui.HealthStatus
import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails

internal class WeightContentBuilder(
    private val type: TabsWeightType,
    private val weightData: Pair<List<WeightDataDetails>, List<HealthStatus>>?,
    private val onIconLeftClick: () -> Unit,
    private val onIconRightFirstClick: () -> Unit,
    private val title: String,
    private val firstProgress: Int,
    private val secondProgress: Int,
    private val tabs: List<Any>,
    private val idTab: Long,
    private val onChangeIdTab: (Long) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.item(content = weightHeaderItem(onIconLeftClick, onIconRightFirstClick))
        p1.item(content = weightSummaryItem(weightData, title))
        p1.item(content = weightProgressBarsItem(firstProgress, secondProgress))
        p1.item(content = weightTabsItem(tabs, type, idTab, onChangeIdTab))

        // Only DATA and STATUS add rows; any other type, or null data, leaves just the fixed items
        // and the footer.
        when (type) {
            TabsWeightType.DATA -> weightData?.let {
                p1.items(it.first, itemContent = weightDataItem)
            }

            TabsWeightType.STATUS -> weightData?.let {
                p1.items(it.second, itemContent = healthStatusItem)
            }

            else -> {}
        }
        p1.item(content = WeightScreenLambdas.footerItem)
    }

}
