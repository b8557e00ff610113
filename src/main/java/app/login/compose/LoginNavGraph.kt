/*
 * Registers the three services screens on a navigation graph builder. Each screen goes under its
 * route from NavRoutes with a keyed composable lambda.
 */
package app.login.compose

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.dispatch.ContentLambda
import app.auth.ServiceDetailLambda
import app.state.StateContent
import app.ui.ContentHost
import kotlin.jvm.internal.Lambda

/**
 * Lambda handler building the services navigation graph.
 */
class LoginNavGraph(
    val userKey: Long,
    val onBack: () -> Unit,
    val navController: NavHostController,
    val timeout: Long,
    val onNavigate: (String) -> Unit,
) : Lambda<Unit>(1), (NavGraphBuilder) -> Unit {
    override fun invoke(p1: NavGraphBuilder) {
        // The main services screen is the only one that gets onBack, and its lambda is built with
        // mode 7.
        ContentHost.NavComposable(
            p1,
            NavRoutes.mainServicesScreenRoute,
            composableLambdaInstance(-1229997854, true, ContentLambda(userKey, onBack, navController, 7))
        )
        ContentHost.NavComposable(
            p1,
            NavRoutes.categoryServicesRoute,
            composableLambdaInstance(-1680947509, true, StateContent(1, userKey, navController))
        )
        // All three lambdas capture the same user key and nav controller. Only the detail screen
        // also receives the timeout and the onNavigate callback.
        ContentHost.NavComposable(
            p1,
            NavRoutes.detailServiceRoute,
            composableLambdaInstance(438103466, true, ServiceDetailLambda(userKey, timeout, onNavigate, navController, 1))
        )
    }
}
