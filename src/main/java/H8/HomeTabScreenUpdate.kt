package H8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.health.viewmodel.BaseSettingsViewModel
import app.health2.HomeTabScreen
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection

/**
 * The restart lambda of the health tab (kind 4: HomeTabScreen): it keeps the call's arguments so
 * the scope recomposes the tab by itself.
 */
class HomeTabScreenUpdate(
    val modifier: Modifier?,
    val section: HomeTabSection,
    val lastSyncTimeMillis: Long,
    val showModalSheetContent: Function1<*, *>,
    val viewModel: BaseSettingsViewModel?,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        HomeTabScreen(modifier, section, lastSyncTimeMillis, showModalSheetContent, viewModel, composer, V.t_2.o(changed or 1), defaults)
    }
}
