package screens

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.booking.ui.NavRouteContent
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.shop.ui.fragments.NavShopFragment

/**
 * Composable destinations built by the home and workout navigation graphs
 * (app.ui.compose.NavGraphLambda); [kind] picks the screen, the three slots hold what it reads.
 *
 * Kind 11: the home's marketplace tab (slot1 the selected menu section, slot3 the HomeActivity):
 * showing it marks the shop section as selected, so the tab bar highlights it, and hosts the shop's
 * own navigation fragment (NavShopFragment) in a container view added to the activity's fragment
 * manager while the tab is shown.
 *
 * Kind 20: the self-assigned graph's exercise detail (showDetailExercise: slot1 the graph's
 * NavHostController, slot2 its back action), the destination app.booking.ui.NavRouteContent kind 16
 * draws from the route's "exercise" argument.
 */
class ScreenLambda(
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                11 -> {
                    (slot1 as MutableState<Any?>).value = NavCustomMenuSection.SHOP
                    ShopTab(slot3 as FragmentActivity)
                }
                20 -> NavRouteContent(slot1 as NavHostController, slot2 as kotlin.Function0<Unit>, 16)
                    .invoke(entry as NavBackStackEntry, currentComposer, 0)
                else -> error("ScreenLambda kind $kind is not built here")
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

@Composable
private fun ShopTab(activity: FragmentActivity) {
    val containerId = rememberSaveable { View.generateViewId() }
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerId
                if (activity.supportFragmentManager.findFragmentById(containerId) == null) {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(containerId, NavShopFragment::class.java, null)
                        .commit()
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
    DisposableEffect(containerId) {
        onDispose {
            val fragmentManager = activity.supportFragmentManager
            val fragment = fragmentManager.findFragmentById(containerId)
            if (fragment != null && !fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }
}
