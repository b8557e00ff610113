package ui.host

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import widgetkit.Widgets

/**
 * The home screen's QR tab (app/home/compose/MenuTabClickHandler): the same QR screen QrActivity
 * shows (app/compose/screens/ScreenContent kind 8), with the tab's title, the custom app's QR menus
 * and its primary colour, drawn as a bottom tab.
 */
object ContentHost {
    @JvmStatic
    fun QrTabContent(
        composeParams: NavHostController,
        tabSectionTitle: String,
        selectedCustomBottomTab: Boolean,
        qrCustomTabMenus: List<*>,
        iconColor: Color,
        onClickAddPhysicalQr: () -> Unit,
        composer: Composer,
        composeAnimation: Int,
    ) = Widgets.qrScreen(
        composeParams, tabSectionTitle, selectedCustomBottomTab, qrCustomTabMenus, iconColor, onClickAddPhysicalQr,
        composer, composeAnimation
    )
}
