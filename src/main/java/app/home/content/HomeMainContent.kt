package app.home.content

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.compose.NavHost
import app.ui.compose.NavGraphLambda
import com.zalnerix.home.HomeActivity
import home.tabs.TabDiaryNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's body behind the menu sheet: the navigation host of the home tabs, on the
 * activity's nav controller (the tab bar and HomeActivity.navigateTo move it), starting at the
 * diary tab. The tabs' destinations are NavGraphLambda's branch 5, which gets the selected
 * section, the scope, the configuration sheet's content and state, and the home ui state.
 * [kind] 1 is the only body there is.
 */
class HomeMainContent(
    private val activity: HomeActivity,
    private val menuSection: MutableState<*>,
    private val coroutineScope: CoroutineScope,
    private val config: MutableState<*>,
    private val configSheetState: ModalBottomSheetState,
    private val uiState: State<*>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            NavHost(activity.navHostFragment, TabDiaryNavigation.instance.routePattern) {
                NavGraphLambda(activity, menuSection, coroutineScope, config, configSheetState, uiState, 5)
                    .buildNavGraph(this)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
