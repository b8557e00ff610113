/*
 * Composable content that pads by the given insets and passes the detail state, a formatted date
 * and the tab selection to BoundingAdapter.WeightTabs. uiState and tabType are read on every run,
 * so each recomposition uses their latest values.
 */
package app.weight.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.notification2.BoundingAdapter
import app.notification2.DateLocaleUtils
import app.weight.WeightDetailState
import app.weight.WeightDetailViewModel
import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import java.util.ArrayList
import androidx.compose.foundation.layout.padding

class WeightTabsLambda(
    val data: WeightData,
    val viewModel: WeightDetailViewModel,
    items: ArrayList<WeightData>,
    val accentColor: Long,
    val onAddClick: () -> Unit,
    val onEditClick: () -> Unit,
    uiState: MutableState<WeightDetailState>,
    val tabType: MutableState<TabsWeightType>,
    val variant: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The ArrayList and MutableState arguments are stored under read-only types, so this class
     * only reads them.
     */
    val items: List<WeightData> = items
    val uiState: State<WeightDetailState> = uiState

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Padding check and skip follow the usual Compose pattern: a dirty value of 18 with a
        // skipping composer ends the body early.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.padding(paddingValues)
        val chartData = uiState.value.data
        // A missing old or new value falls back to 0 before it is passed on.
        val oldData = uiState.value.oldData ?: 0
        val newData = uiState.value.newData ?: 0
        val selectedTab = tabType.value
        val date =
            DateLocaleUtils.formatWithZone(
                data.date,
                viewModel.settingsRepository.regionalSettings().date,
                viewModel.settingsRepository.timeZoneSettings().timeZoneByIana,
            )
        // Each variant uses its own group key and remembered callback.
        composer.startReplaceableGroup(if (variant == 0) 837601913 else 1132944396)
        val remembered = composer.rememberedValue()
        val onTabSelected = (
            if (remembered === Composer.Empty) {
                // M.H_2.h is called only while the slot is empty; after that, the remembered
                // callback is reused.
                M.H_2.h(tabType, if (variant == 0) 14 else 16, composer)
            } else {
                remembered
            }
            ) as (TabsWeightType) -> Unit
        composer.endReplaceableGroup()
        BoundingAdapter.WeightTabs(
            modifier,
            chartData,
            oldData,
            newData,
            date,
            items,
            selectedTab,
            accentColor,
            onTabSelected,
            onAddClick,
            onEditClick,
            composer,
            100925504,
            0,
            0,
        )
    }
}
