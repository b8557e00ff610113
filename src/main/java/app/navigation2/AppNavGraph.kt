package app.navigation2

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation.route.NavRoute
import app.booking.ui.NavRouteContent
import app.navhost.composable
import app.navigation4.TutorialDestinations
import app.navigation5.ScreenContentLambda
import app.theme2.WorkoutSectionItem

/**
 * Kind 0 builds the main graph, kind 1 handles the back result, other kinds build the tutorial graph.
 */
class AppNavGraph(
    private val navController: NavHostController,
    private val callbacks: () -> Unit,
    private val kind: Int
) : Function1<Any, Unit> {

    /**
     * Argument order is swapped relative to the primary constructor and always yields kind 0.
     */
    constructor(callbacks: () -> Unit, navController: NavHostController) : this(navController, callbacks, 0)

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // Kind 0 and the tutorial branch expect a NavGraphBuilder; kind 1 ignores the
                // argument.
                val graph = p1 as NavGraphBuilder
                val addFood: NavRoute = NavContentLambda3.addFood
                val addFoodContent = NavRouteContent(callbacks, navController, 3)
                // Each key passed to composableLambdaInstance must stay unique and stable per
                // destination, since it identifies the group across recompositions.
                graph.composable(addFood, composableLambdaInstance(-953883129, true, addFoodContent))
                val home: NavRoute = NavContentLambda3.home
                graph.composable(home, composableLambdaInstance(1102438128, true, NavRouteContent(callbacks, navController, 4)))
                val workoutSection: NavRoute = NavContentLambda3.workoutSection
                val workoutSectionContent = WorkoutSectionItem(callbacks, 4)
                graph.composable(workoutSection, composableLambdaInstance(1345974991, true, workoutSectionContent))
            }
            1 -> {
                // The callback runs only when popBackStack() returns false on the controller.
                if (!navController.popBackStack()) {
                    callbacks()
                }
            }
            else -> {
                // Every kind other than 0 and 1 builds the tutorial graph.
                val graph = p1 as NavGraphBuilder
                val initRewardsTutorial: NavRoute = TutorialDestinations.initRewardsTutorialRoute
                val initRewardsTutorialContent = ScreenContentLambda(navController, 3)
                graph.composable(initRewardsTutorial, composableLambdaInstance(8008675, true, initRewardsTutorialContent))
                val rewardsTutorial: NavRoute = TutorialDestinations.rewardsTutorialRoute
                // Here callbacks and navController are passed in the opposite order to the main
                // graph's NavRouteContent calls, with kind 14.
                graph.composable(rewardsTutorial, composableLambdaInstance(-670541798, true, NavRouteContent(navController, callbacks, 14)))
            }
        }
    }
}
