/*
 * Builds a NavHost whose start destination and single registered destination share one route
 * pattern, so the graph opens directly on the requested reward's detail with no navigate call. The
 * destination declares one typed argument and draws through a NavRouteContent lambda created once
 * per graph build.
 */
package navgraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.booking.ui.NavRouteContent
import app.navigation.route.ParcelableNavType
import app.navigation4.RewardsDestinations
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData

/**
 * The graph of RewardsRequestedActivity: the requested reward's detail alone, opened on
 * [rewardRequested] (the route's redeemViewData argument defaults to it). Back from it runs
 * [onClose].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RewardRequestedNavGraph(navController: NavHostController, rewardRequested: RedeemViewData, onClose: () -> Unit) {
    val route = RewardsDestinations.showRewardRequestedDetailRoute
    NavHost(navController, route.routePattern) {
        val content = composableLambdaInstance(-1208336712, true, NavRouteContent(navController, onClose, 13))
        composable(
            route.routePattern,
            listOf(navArgument("redeemViewData") {
                type = ParcelableNavType(RedeemViewData::class.java)
                // Because the argument has a default, opening the start route without filling
                // redeemViewData still gives the screen the reward passed in.
                defaultValue = rewardRequested
            })
        ) { content(it, currentComposer, 8) }
    }
}
