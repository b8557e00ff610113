// Left out of the build (README, part F-runtime): kind 0 of app.navigation2.AppNavGraph (the main
// graph: add food, home, workout section) and the constructor that yields it. Nothing in this version
// constructs kind 0 (the app's graphs use kinds 1 and 2); its workout-section screen is another
// version's (WorkoutSectionItem's constructor is protected here), so it cannot compile. Moved here
// unchanged from AppNavGraph.kt, which keeps kinds 1 and the tutorial graph.
package app.navigation2

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation.route.NavRoute
import app.booking.ui.NavRouteContent
import app.navhost.composable
import app.theme2.WorkoutSectionItem

    /**
     * Argument order is swapped relative to the primary constructor and always yields kind 0.
     */
    constructor(callbacks: () -> Unit, navController: NavHostController) : this(navController, callbacks, 0)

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
