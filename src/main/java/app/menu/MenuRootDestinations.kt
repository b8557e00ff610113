package app.menu

import app.navigation.route.NavRoute
import app.navigation4.TutorialDestinations

/**
 * Where the rewards tutorial's intro screen goes on (NavigationAction 17, the intro's button): the
 * tutorial itself, the other route of the tutorial graph (AppNavGraph's tutorial kind).
 */
object MenuRootDestinations {
    val main: NavRoute = TutorialDestinations.rewardsTutorialRoute
}
