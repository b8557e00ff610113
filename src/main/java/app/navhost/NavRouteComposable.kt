package app.navhost

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.route.NavRoute

/**
 * Adds a destination for [navRoute]: its route pattern and its arguments, with the content built
 * by composableLambdaInstance in the (entry, composer, changed) shape the decompiled files hold.
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.composable(navRoute: NavRoute, content: ComposableLambda) {
    // Called through ComposableLambda's three-argument invoke: a cast to a three-argument function
    // type fails, since Kotlin reads a ComposableLambda's arity as two.
    composable(navRoute.routePattern, navRoute.deepLinks as List<NamedNavArgument>) { content(it, currentComposer, 8) }
}
