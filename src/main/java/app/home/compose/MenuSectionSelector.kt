package app.home.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalnerix.home.HomeActivity
import home.tabs.HomeTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click on a home tab (bottom bar item or menu sheet entry): selects its section, closes the
 * menu sheet and opens the section through HomeActivity.handleMenuSection.
 */
@OptIn(ExperimentalMaterialApi::class)
class MenuSectionSelector(
    private val coroutineScope: CoroutineScope,
    private val homeActivity: HomeActivity,
    private val tab: HomeTab,
    private val selectedMenuSection: MutableState<*>,
    private val bottomSheetState: ModalBottomSheetState,
    private val customAppState: State<*>,
) : () -> Unit {

    /** The bottom bar's argument order. */
    constructor(
        bottomSheetState: ModalBottomSheetState,
        coroutineScope: CoroutineScope,
        tab: HomeTab,
        homeActivity: HomeActivity,
        selectedMenuSection: MutableState<*>,
        customAppState: State<*>,
    ) : this(coroutineScope, homeActivity, tab, selectedMenuSection, bottomSheetState, customAppState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectedMenuSection as MutableState<Any?>).value = tab.tabSection
        if (bottomSheetState.isVisible) {
            coroutineScope.launch { bottomSheetState.hide() }
        }
        HomeActivity.handleMenuSection(homeActivity, tab.tabSection)
    }
}

/**
 * A sheet's open or close action: kind 0 (the bottom bar's "more" item) shows the menu sheet, the
 * other kinds (a sheet's dismiss) hide it.
 */
@OptIn(ExperimentalMaterialApi::class)
class LaunchActionFunction(
    private val kind: Int,
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> coroutineScope.launch { sheetState.show() }
            else -> coroutineScope.launch { sheetState.hide() }
        }
    }
}
