/*
 * Item content lambdas for two lazy lists. MenuItemListContent renders the bottom tab at each grid
 * index, and MenuItemListContent2 renders a padded workout week card at each list index. The list
 * calls each invoke with the item scope, the index, the composer and a changed bit set. The lambda
 * adds bits saying whether scope and index differ from the values the composer last saw. If the
 * bits and the composer allow it, it skips the item; otherwise it emits the item inside a
 * replaceable group. The tab reads HomeUiState for its notification dot. Its click handler is a
 * MenuSectionSelector holding the activity, the tab, the selected-section state and the sheet
 * state.
 */
package app.home.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.workout.compose.WorkoutWeekCard
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import com.zalnerix.home.HomeActivity
import home.tabs.HomeTab
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * kind picks a branch in both invoke and renderContent; 0 and every other value produce the same
 * tab item.
 */
internal class MenuItemListContent(
    private val tabBottomList: List<HomeTab>,
    private val customAppState: State<HomeUiState>,
    private val coroutineScope: CoroutineScope,
    private val homeActivity: HomeActivity,
    private val selectedMenuSection: MutableState<NavCustomMenuSection>,
    private val bottomSheetState: ModalBottomSheetState,
    private val kind: Int,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    private fun renderContent(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // When the bits under mask 6 are zero, composer.changed compares scope with its
                // remembered value and adds 4 if it differs or 2 if it is the same. The index does
                // the same with mask 48 and values 32 or 16.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Skipping needs bit 1 clear and bits 2, 16 and 128 set. For example, changed =
                // 128 with unchanged scope and index gives dirty 146, which matches. changed = 0
                // gives 18, which never matches. A changed index adds 32 instead of 16, giving 162
                // & 147 = 130, so the item renders.
                if ((dirty and 147) == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        // Returning before startReplaceableGroup keeps group starts and ends
                        // balanced on the skip path.
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // index must lie inside tabBottomList, or the lookup throws
                // IndexOutOfBoundsException.
                val tab = tabBottomList[index]
                // This fixed group key pairs with endReplaceableGroup below; both calls must stay
                // matched on every path that renders.
                composer.startReplaceableGroup(516122111)
                // The dot shows only for a CENTER tab while hasNotification is set, or a CHAT tab
                // while hasChatMessage is set. For example, a CHAT tab with hasNotification true
                // and hasChatMessage false gets no dot. A new MenuSectionSelector is built each
                // time the item composes.
                app.workout.compose.TabItem(
                    modifier = null,
                    tabItemName = tab.tabName,
                    imageWidget = tab.tabSection.resourceIcon,
                    hasDotNotification  = ((customAppState.value.hasNotification && tab.tabSection == NavCustomMenuSection.CENTER) || (customAppState.value.hasChatMessage && tab.tabSection == NavCustomMenuSection.CHAT)),
                    onMenuClicked = MenuSectionSelector(
                        coroutineScope,
                        homeActivity,
                        tab,
                        selectedMenuSection,
                        bottomSheetState,
                        customAppState,
                    ),
                    composer = composer,
                    composeAnimation = 0,
                    composeSlide = 1,
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // Runs the same steps as the kind 0 branch, with the same group key.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 147) == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val tab = tabBottomList[index]
                composer.startReplaceableGroup(516122111)
                app.workout.compose.TabItem(
                    modifier = null,
                    tabItemName = tab.tabName,
                    imageWidget = tab.tabSection.resourceIcon,
                    hasDotNotification  = ((customAppState.value.hasNotification && tab.tabSection == NavCustomMenuSection.CENTER) || (customAppState.value.hasChatMessage && tab.tabSection == NavCustomMenuSection.CHAT)),
                    onMenuClicked = MenuSectionSelector(
                        coroutineScope,
                        homeActivity,
                        tab,
                        selectedMenuSection,
                        bottomSheetState,
                        customAppState,
                    ),
                    composer = composer,
                    composeAnimation = 0,
                    composeSlide = 1,
                )
                composer.endReplaceableGroup()
            }
        }
    }

    /**
     * Both branches forward to renderContent, which makes its own choice on kind.
     */
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                renderContent(scope, index, composer, changed)
            }
            else -> {
                renderContent(scope, index, composer, changed)
            }
        }
    }
}

/**
 * Week cards read weekList by index; timeZoneData, trainer and the three click callbacks go
 * unchanged to every card.
 */
internal class MenuItemListContent2(
    private val weekList: List<ZenvoDexWeeks>,
    private val timeZoneData: TimeZoneData,
    private val trainer: String,
    private val onWeekClicked: (Any?) -> Unit,
    private val onWeightEntryClicked: (Any?) -> Unit,
    private val onStrengthRunSetupClicked: (Any?) -> Unit,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(itemScope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Same skip rule as the grid item: only an incoming 128 bit with scope and index
                // both unchanged lets a skipping composer jump to the group end.
                if ((dirty and 147) == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // index must lie inside weekList, or the lookup throws.
                val weeks = weekList[index]
                composer.startReplaceableGroup(-1591100019)
                // The card always gets changed = 6 and default = 0, whatever dirty holds, plus 16
                // dp horizontal and 8 dp vertical padding.
                WorkoutWeekCard(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    workoutWeek = weeks,
                    currentDate = timeZoneData,
                    trainer = trainer,
                    onWeekClicked = onWeekClicked,
                    onWeightEntryClicked = onWeightEntryClicked,
                    onStrengthRunSetupClicked = onStrengthRunSetupClicked,
                    composer = composer,
                    changed = 6,
                    default = 0
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // Same steps and group key as the kind 0 branch.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(itemScope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 147) == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val weeks = weekList[index]
                composer.startReplaceableGroup(-1591100019)
                WorkoutWeekCard(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    workoutWeek = weeks,
                    currentDate = timeZoneData,
                    trainer = trainer,
                    onWeekClicked = onWeekClicked,
                    onWeightEntryClicked = onWeightEntryClicked,
                    onStrengthRunSetupClicked = onStrengthRunSetupClicked,
                    composer = composer,
                    changed = 6,
                    default = 0
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
