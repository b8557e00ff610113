/*
 * Registers three exercise-edit destinations on a NavGraphBuilder. The detail route is rendered by
 * WorkoutListScreen with all captured values, while the information and time-control routes are
 * both rendered by ExerciseArgsScreen and differ only in the type passed to it. All three contents
 * share the nav controller and onNavigate.
 */
package app.workout.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation.graph.composable
import app.workout.state.ExerciseEditState
import androidx.compose.runtime.internal.ComposableLambda

class WorkoutNavGraph(
    private val onNavigate: (Any?) -> Any?,
    private val state: ExerciseEditState,
    private val showEdit: Boolean,
    private val showReplace: Boolean,
    private val showDelete: Boolean,
    private val onExerciseChange: (Any?) -> Any?,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(transport: NavGraphBuilder) {
        val detailRoute = ExerciseEditDestinations.detailExerciseEdit
        val detailContent = WorkoutListScreen(
            onNavigate,
            state,
            showEdit,
            showReplace,
            showDelete,
            onExerciseChange,
            navController
        )
        transport.composable(detailRoute, ComposableLambda(detailContent, true, -584001940))

        val informationRoute = ExerciseEditDestinations.exerciseInformation
        // Type 0 makes ExerciseArgsScreen read idExercise and titleExercise from the route
        // arguments.
        val informationContent = ExerciseArgsScreen(navController, onNavigate, 0)
        transport.composable(informationRoute, ComposableLambda(informationContent, true, -961799083))

        val timeControlRoute = ExerciseEditDestinations.showTimeControl
        // Type 1 makes ExerciseArgsScreen read a RestTime under restTime, with a default when it
        // is absent.
        val timeControlContent = ExerciseArgsScreen(navController, onNavigate, 1)
        transport.composable(timeControlRoute, ComposableLambda(timeControlContent, true, -90977484))
    }
}
