/*
 * Turns a clicked menu position into a NavCustomMenuSection and passes it, together with the
 * activity, to HomeActivity.handleMenuSection.
 */
package app.home.compose

import androidx.compose.runtime.State
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity

internal class MenuSectionSelector2(
    private val homeActivity: HomeActivity,
    private val customAppState: State<HomeUiState>,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val selectedSection = NavCustomMenuSection.getType(position)

        val tab = customAppState.value.data.tabs.firstOrNull { it.tabSection == selectedSection }
        if (tab == null || tab.tabName == null) {
            customAppState.value.data.fallbackTabs.firstOrNull { it.tabSection == selectedSection }
        }
        // The section reaches the handler whether or not a matching tab exists in tabs or
        // fallbackTabs.
        HomeActivity.handleMenuSection(homeActivity, selectedSection)
    }
}
