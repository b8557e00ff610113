/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 1 pops the back stack and
 * falls back to callbacks. Every other kind casts the argument to NavGraphBuilder and registers
 * two tutorial routes. navController and callbacks are shared by both paths.
 */
package app.navigation2

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation.route.NavRoute
import app.booking.ui.NavRouteContent
import app.navhost.composable
import app.navigation4.TutorialDestinations
import app.navigation5.ScreenContentLambda

/**
 * Kind 0 builds the main graph, kind 1 handles the back result, other kinds build the tutorial graph.
 */
class AppNavGraph(
    private val navController: NavHostController,
    private val callbacks: () -> Unit,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            // The argument p1 is unused in this branch.
            1 -> {
                // The callback runs only when popBackStack() returns false on the controller.
                if (!navController.popBackStack()) {
                    callbacks()
                }
            }
            else -> {
                // Throws ClassCastException if any kind other than 1 is invoked with something
                // that is not a NavGraphBuilder.
                val graph = p1 as NavGraphBuilder
                val initRewardsTutorial: NavRoute = TutorialDestinations.initRewardsTutorialRoute
                val initRewardsTutorialContent = ScreenContentLambda(navController, 3)
                graph.composable(initRewardsTutorial, composableLambdaInstance(8008675, true, initRewardsTutorialContent))
                val rewardsTutorial: NavRoute = TutorialDestinations.rewardsTutorialRoute
                // The rewards tutorial content also receives callbacks, the same one that kind 1
                // calls when the back stack has nothing to pop.
                graph.composable(rewardsTutorial, composableLambdaInstance(-670541798, true, NavRouteContent(navController, callbacks, 14)))
            }
        }
    }
}
