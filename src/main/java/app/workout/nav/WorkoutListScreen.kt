/*
 * Composable content for the exercise-edit detail destination. It renders ExerciseEditScreen with
 * the captured state, visibility flags and callbacks, plus a back action and a close action built
 * on the nav controller.
 */
package app.workout.nav

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import app.navigation.action.NavigationAction
import app.navigation.back.BackNavigationAction
import app.workout.exercise.ExerciseEditScreen
import app.workout.state.ExerciseEditState

class WorkoutListScreen(
    private val onNavigate: (Any?) -> Any?,
    private val state: ExerciseEditState,
    private val showEdit: Boolean,
    private val showReplace: Boolean,
    private val showDelete: Boolean,
    private val onExerciseChange: (Any?) -> Any?,
    private val navController: NavHostController
) : (NavBackStackEntry, Composer?, Int) -> Unit {

    override fun invoke(p1: NavBackStackEntry, composer: Composer?, composableLambdaParam: Int) {
        // Both actions are created anew on each invocation, unlike the remembered wrappers in
        // ProgramScreen and ExerciseDetailScreen.
        val onBack = BackNavigationAction(navController, 4)
        val onClose = NavigationAction(navController, 12)
        ExerciseEditScreen(
            onNavigate,
            state,
            showEdit,
            showReplace,
            showDelete,
            onExerciseChange,
            onBack,
            onClose,
            composer,
            64,
            0
        )
    }
}
