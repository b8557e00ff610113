package recompose

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.workout.nav.SelfAssignedWorkoutKt
import app.workout2.SelfAssignedViewModel

/**
 * The restart lambda a composable drawn by hand hands its recompose scope (`updateScope`): called
 * again with the same arguments when the scope is invalidated. Kind 6 restarts
 * SelfAssignedWorkoutKt.showSelfAssignedWorkoutListScreen (navController, openFilterBy,
 * closeActivity, onActionAssinedWorkoutSuccess, view model).
 */
class ScopeUpdateLambda(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            6 -> SelfAssignedWorkoutKt.showSelfAssignedWorkoutListScreen(
                arg1 as NavHostController,
                arg2 as Function0<*>,
                arg3 as Function0<*>,
                arg4 as Function1<*, *>,
                arg5 as SelfAssignedViewModel,
                composer,
                // The restart forces the group to be drawn again whatever the caller's flags said.
                changed or 1,
            )
        }
    }
}
