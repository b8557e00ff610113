// navigation-compose's NavGraphBuilder.composable(route, content) for the decompiled nav graphs,
// whose content is a composable lambda instance of the pre-2.7 (entry, composer, changed) shape.
package navcompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object NavGraphComposables {
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val screen = content as (NavBackStackEntry, Composer, Int) -> Unit
        builder.composable(route) { screen(it, currentComposer, 8) }
    }
}
