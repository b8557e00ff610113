/*
 * Registers the main and secondary workout routes on the NavGraphBuilder, each with content
 * wrapped in a ComposableLambda under its own key. The main destination receives the workout data
 * and callbacks; the secondary one receives the builder and navController.
 */
package nav.workout

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.runtime.internal.ComposableLambda
import destinations.SecondaryDestinationContent
import screens.WorkoutMainContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable

/**
 * NavHost builder block that registers the two workout destinations.
 */
class WorkoutNavHostLambda(
    val workoutId: String,
    val isEditable: Boolean,
    val selectedExercises: List<*>,
    val accentColor: Long,
    val onBack: () -> Unit,
    val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        val mainRoute = WorkoutRoutes.main
        val mainContent = WorkoutMainContent(workoutId, isEditable, selectedExercises, accentColor, onBack, navController)
        // Each destination body calls its wrapped content with the back stack entry it is shown
        // for, the current composer and changed value 8.
        run { val c = ComposableLambda(mainContent, true, -1114859148) as (NavBackStackEntry, Composer, Int) -> Unit; builder.composable(mainRoute) { c(it, currentComposer, 8) } }
        val secondaryRoute = WorkoutRoutes.secondary
        val secondaryContent = SecondaryDestinationContent(builder, 18, navController)
        run { val c = ComposableLambda(secondaryContent, true, -1793409621) as (NavBackStackEntry, Composer, Int) -> Unit; builder.composable(secondaryRoute) { c(it, currentComposer, 8) } }
    }
}
