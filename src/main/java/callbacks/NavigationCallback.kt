package callbacks

import androidx.navigation.NavHostController

/**
 * The forward navigation the nav graph's screens get (NavRouteContent, one [kind] per route): the
 * screen hands over the route to open (a filled route string, e.g. RewardsDestinations'
 * fillArguments) and the graph goes there. Anything that is not a route string is ignored.
 */
class NavigationCallback(
    val navController: NavHostController,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val route = p1 as? String ?: return Unit
        navController.navigate(route)
        return Unit
    }
}
