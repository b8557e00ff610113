package navgraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.booking.ui.NavRouteContent
import app.navhost.composable
import app.navigation4.RewardsDestinations
import com.zalnerix.common.entities.api.BasicValue
import org.koin.androidx.compose.getViewModel
import rewards2.RewardsHomeViewModel

/**
 * The rewards graph of RewardsActivity: the rewards home first (NavRouteContent kind 6, whose
 * action opens the tutorial, [onInitTutorial]), then the rewards to redeem, a reward's detail, the
 * referrals (ambassador) screen, the guest pass, the history and a requested reward's detail
 * (kinds 8 to 13, whose back actions, NavigationWithBack kinds 1 to 6, run [onEndTutorial], the
 * graph's exit, from its first screen). A [specificNavigation] naming one of the routes without
 * arguments opens the graph there; naming the referrals route, the graph opens on the rewards home
 * and goes on to the referrals once the home has loaded the member's ambassador link.
 */
@Composable
fun RewardNavGraph(
    navController: NavHostController,
    specificNavigation: String,
    onInitTutorial: () -> Unit,
    onEndTutorial: () -> Unit,
) {
    val start = listOf(RewardsDestinations.rewardsRoute, RewardsDestinations.historyRewardsRoute, RewardsDestinations.showRewardsRoute)
        .firstOrNull { it.route == specificNavigation } ?: RewardsDestinations.rewardsRoute
    NavHost(navController, start.routePattern) {
        composable(RewardsDestinations.rewardsRoute, composableLambdaInstance(-1541231211, true, NavRouteContent(navController, onInitTutorial, 6)))
        composable(RewardsDestinations.showRewardsRoute, composableLambdaInstance(2095950163, true, NavRouteContent(navController, onEndTutorial, 8)))
        composable(RewardsDestinations.showRewardDetailRoute, composableLambdaInstance(1767502484, true, NavRouteContent(navController, onEndTutorial, 9)))
        composable(RewardsDestinations.referralsRoute, composableLambdaInstance(1439054805, true, NavRouteContent(navController, onEndTutorial, 10)))
        composable(RewardsDestinations.guestPassRoute, composableLambdaInstance(1110607126, true, NavRouteContent(navController, onEndTutorial, 11)))
        composable(RewardsDestinations.historyRewardsRoute, composableLambdaInstance(-1870124174, true, NavRouteContent(navController, onEndTutorial, 12)))
        composable(RewardsDestinations.showRewardRequestedDetailRoute, composableLambdaInstance(782159447, true, NavRouteContent(navController, onEndTutorial, 13)))
    }
    if (specificNavigation == RewardsDestinations.referralsRoute.route) {
        val homeViewModel: RewardsHomeViewModel = getViewModel()
        val home by homeViewModel.uiStateFlow.collectAsState()
        var referralsOpened by rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(homeViewModel) { homeViewModel.showLoadingRewards() }
        LaunchedEffect(home.urlAmbassador) {
            if (!referralsOpened && home.urlAmbassador.isNotEmpty()) {
                referralsOpened = true
                navController.navigate(RewardsDestinations.referralsRoute.fillArguments(BasicValue(home.urlAmbassador)))
            }
        }
    }
}
