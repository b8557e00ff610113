package nav.workout

import H2.G_2
import H2.I_2
import d0.c_2
import destinations.SecondaryDestinationContent
import screens.WorkoutMainContent
import u5.h_2

/**
 * NavHost builder block that registers the two workout destinations.
 */
class WorkoutNavHostLambda(
    val workoutId: String,
    val isEditable: Boolean,
    val selectedExercises: List<*>,
    val accentColor: Long,
    val onBack: () -> Unit,
    val navController: I_2,
) : (G_2) -> Unit {

    /**
     * Registers the main workout destination first and then the secondary one; both share the same
     * navController so either screen can navigate to the other.
     */
    override fun invoke(builder: G_2) {
        val mainRoute = WorkoutRoutes.main
        val mainContent = WorkoutMainContent(workoutId, isEditable, selectedExercises, accentColor, onBack, navController)
        h_2.t0(builder, mainRoute, c_2(mainContent, true, -1114859148))
        val secondaryRoute = WorkoutRoutes.secondary
        val secondaryContent = SecondaryDestinationContent(builder, 18, navController)
        h_2.t0(builder, secondaryRoute, c_2(secondaryContent, true, -1793409621))
    }
}
