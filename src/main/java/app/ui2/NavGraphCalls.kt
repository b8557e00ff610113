// The runtime's composable lambda instance (ComposableLambdaImpl(key, tracked, block)) under the name
// this package's nav graphs build it by, and the route-registration outline (a composable route whose
// content is such an instance).
package app.ui2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import app.navigation.route.NavRoute
import navcompose.NavGraphComposables

fun ComposableContentLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

object RouteRegistration {
    @JvmStatic
    fun addScreen(block: Any, tracked: Boolean, key: Int, builder: NavGraphBuilder, route: String) =
        NavGraphComposables.composable(builder, route, ComposableContentLambda(block, tracked, key))

    @JvmStatic
    fun addScreen(block: Any, tracked: Boolean, key: Int, builder: NavGraphBuilder, route: NavRoute) =
        NavGraphComposables.composable(builder, route, ComposableContentLambda(block, tracked, key))
}
