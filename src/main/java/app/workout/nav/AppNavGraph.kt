/*
 * Builds the part of a navigation graph that holds the new-workout flow: invoked with a
 * NavGraphBuilder, it registers the prefer-new-training selection route and then the new-workout
 * route, each with its own composable content. Both destinations receive the same onBack and
 * uiState, so they share one ZenvoDexState. Only the new-workout content gets the nine editing
 * callbacks, and only the selection content gets the nav controller and context.
 */
package app.workout.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import android.content.Context
import app.navigation.graph.composable
import app.ui.lambda.ComposableContentLambda
import app.workout.newworkout.NewWorkoutScreenContent
import app.workout.state.ZenvoDexState
import androidx.compose.runtime.internal.ComposableLambda

class AppNavGraph(
    private val onBack: () -> Any?,
    private val uiState: ZenvoDexState,
    private val navController: NavHostController,
    private val context: Context,
    private val onSelect: (Any?) -> Any?,
    private val onNavigate: (Any?, Any?) -> Any?,
    private val onOpen: (Any?, Any?) -> Any?,
    private val onChange: (Any?) -> Any?,
    private val onDelete: (Any?) -> Any?,
    private val onEdit: (Any?) -> Any?,
    private val onMove: (Any?, Any?) -> Any?,
    private val onFinish: () -> Any?
) : (NavGraphBuilder) -> Unit {
    override fun invoke(p1: NavGraphBuilder) {
        val selectRoute = NewWorkoutDestinations.selectPreferNewTraining
        val selectContent = ComposableContentLambda(onBack, uiState, navController, context, 18)
        p1.composable(selectRoute, ComposableLambda(selectContent, true, 10925922))
        val newWorkoutRoute = NewWorkoutDestinations.newWorkout
        // Callbacks are passed by position, so their order here must match the
        // NewWorkoutScreenContent constructor.
        val newWorkoutContent = NewWorkoutScreenContent(
            onBack,
            uiState,
            onSelect,
            onNavigate,
            onOpen,
            onChange,
            onDelete,
            onEdit,
            onMove,
            onFinish
        )
        p1.composable(newWorkoutRoute, ComposableLambda(newWorkoutContent, true, -1319847797))
    }

}
