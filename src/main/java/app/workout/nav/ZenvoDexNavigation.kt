/*
 * Navigates to the preview of a workout inside a program. It builds the route by filling the
 * preview destination's arguments with a single PreviewSelfAssignedWorkoutData that carries the
 * workout id and the given program id.
 */
package app.workout.nav

import androidx.navigation.NavHostController
import androidx.navigation.NavController
import app.workout.ui.PreviewSelfAssignedWorkoutData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

class ZenvoDexNavigation(
    private val navController: NavHostController
) : (
    WorkoutItemInProgram.WorkoutInProgram,
    String
) -> Unit {
    override fun invoke(
        workout: WorkoutItemInProgram.WorkoutInProgram,
        idProgram: String
    ) {
        // Spreading a one-element array passes exactly one argument object to fillArguments.
        val route = PreviewDestinations.previewWorkoutInProgram.fillArguments(
            *arrayOf(
                PreviewSelfAssignedWorkoutData(
                    workout.idWorkout,
                    false,
                    idProgram,
                    false,
                    2
                )
            )
        )
        // navigate with default options and navigator
        navController.navigate(route)
    }
}
