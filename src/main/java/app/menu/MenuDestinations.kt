package app.menu

import app.navigation.route.NavRoute
import app.navigation4.RewardsDestinations

/**
 * The rewards menu's own screens (NavigationAction 15 and 16, the menu screen's overview and
 * history buttons): the rewards catalogue and the history of redeemed rewards, the same routes
 * RewardNavGraph registers.
 */
object MenuDestinations {
    val overview: NavRoute = RewardsDestinations.showRewardsRoute

    val history: NavRoute = RewardsDestinations.historyRewardsRoute
}
