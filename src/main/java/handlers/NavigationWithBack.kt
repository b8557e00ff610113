package handlers

import androidx.navigation.NavHostController

/**
 * The back action the nav graph's screens get (NavRouteContent, one [kind] per route): back goes
 * to the previous destination of the graph, and from the graph's first one [onExit] runs (the
 * host closes), as the graph's own back does (AppNavGraph kind 1). The screens call it with no
 * argument or with one they don't need.
 */
class NavigationWithBack(
    val navController: NavHostController,
    val onExit: () -> Unit,
    val kind: Int,
) : () -> Unit, (Any?) -> Unit {

    override fun invoke() {
        if (!navController.popBackStack()) {
            onExit()
        }
    }

    override fun invoke(p1: Any?) = invoke()
}
