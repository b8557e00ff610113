// navigation-compose's NavGraphBuilder.composable(route, content) for the decompiled nav graphs,
// whose content is a composable lambda instance of the pre-2.7 (entry, composer, changed) shape.
package navcompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NamedNavArgument
import androidx.navigation.compose.composable
import app.navigation.route.NavRoute

object NavGraphComposables {
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val screen = content as (NavBackStackEntry, Composer, Int) -> Unit
        builder.composable(route) { screen(it, currentComposer, 8) }
    }

    /** The same for a destination given as the app's NavRoute: its route pattern and its arguments. */
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: NavRoute, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val screen = content as (NavBackStackEntry, Composer, Int) -> Unit
        @Suppress("UNCHECKED_CAST")
        builder.composable(route.routePattern, route.deepLinks as List<NamedNavArgument>) { screen(it, currentComposer, 8) }
    }
}
