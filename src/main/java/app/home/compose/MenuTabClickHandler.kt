/*
 * Navigation destination content for two bottom tabs, chosen by kind. Kind 0 marks PROFILE as the
 * selected section and shows a ViewModelBoundScreen bound to the activity. Any other kind marks
 * QR_CODE and builds the QR tab from the activity's settings repository: primary color, title and
 * the custom app's QR menus. The selected section is written into the shared MutableState during
 * composition, before the screen content is emitted.
 */
package app.home.compose

import androidx.navigation.Navigator
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.bodyfat.ViewModelBoundScreen
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.zalnerix.common.entities.api.customapp.toQRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.R
//region needs ui/host/ContentHost.kt widgetkit/Widgets.kt
import ui.host.ContentHost
//endregion

internal class MenuTabClickHandler(
    private val homeActivity: HomeActivity,
    private val selectedMenuSection: MutableState<NavCustomMenuSection>,
    private val kind: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    private fun renderTab(entry: NavBackStackEntry, composer: Composer) {
        when (kind) {
            0 -> {
                // This is set again on every composition of this destination, not only on the
                // first.
                selectedMenuSection.value = NavCustomMenuSection.PROFILE
                ViewModelBoundScreen(
                    null,
                    homeActivity,
                    null,
                    null,
                    composer,
                    64,
                    13,
                )
            }

            else -> {
                selectedMenuSection.value = NavCustomMenuSection.QR_CODE
//region needs ui/host/ContentHost.kt widgetkit/Widgets.kt

                // Empty Navigator array: e_2.c1 gets no extra arguments.
                val composeParams = e_2.c1(arrayOf<Navigator<*>>(), composer)
                // The primary color is read through the composer, and the icon reuses that same
                // color.
                val tabColor = homeActivity.homeViewModel.settingsRepository.colors.primary(composer)
                val iconColor = tabColor
                val tabSectionTitle = d_2.C0(R.string.typeSelect_QrCode, composer)
                val data = homeActivity.homeViewModel.settingsRepository.customAppRepository.customApp
                // A missing custom app and a missing qrs list both give an empty list, so
                // QrTabContent never receives null here.
                val qrCustomTabMenu = data?.qrs?.toQRCustomTabMenu() ?: emptyList()
                // The add-physical-QR click goes to LambdaSingletons.ZERO_ARG, whose invoke has an
                // empty body. selectedCustomBottomTab is always true.
                ContentHost.QrTabContent(
                    composeParams = composeParams,
                    tabSectionTitle = tabSectionTitle,
                    selectedCustomBottomTab = true,
                    qrCustomTabMenus = qrCustomTabMenu,
                    iconColor = iconColor,
                    onClickAddPhysicalQr = LambdaSingletons.ZERO_ARG,
                    composer = composer,
                    composeAnimation = 201096,
                )
//endregion
            }
        }
    }

    /**
     * No skip check runs here, so the tab body is rebuilt on every invocation, whatever changed
     * holds.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                renderTab(entry, composer)
            }
            else -> {
                renderTab(entry, composer)
            }
        }
    }
}
