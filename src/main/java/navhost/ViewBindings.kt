package navhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** navigation-compose's NavHost called with an explicit composer (from Java). */
object ViewBindings {
    /**
     * NavHost(navController, startDestination, modifier, route, builder): the graph [builder] fills,
     * starting at [startDestination]. Bit 4 of `default` leaves the modifier out, bit 8 the graph's
     * route.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buildNavHost(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier?,
        route: String?,
        builder: (NavGraphBuilder) -> Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            NavHost(
                navController,
                startDestination,
                (if (default and 4 != 0) null else modifier) ?: Modifier,
                route = if (default and 8 != 0) null else route,
            ) { builder(this) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
