package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.route.NavRoute

/**
 * Adds a composable destination for [navRoute]: its route pattern and its arguments, as
 * app.navhost's `composable(navRoute, content)` does for a content built by composableLambdaInstance.
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.composable(
    navRoute: NavRoute,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composable(navRoute.routePattern, navRoute.deepLinks as List<NamedNavArgument>, content = content)
