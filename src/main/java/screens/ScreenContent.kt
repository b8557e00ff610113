package screens

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.workout2.SelfAssignedViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.SeeWorkoutActivity
import kotlin.jvm.functions.Function0
import selfassigned.SelfAssignedListScreen

/**
 * The start destination of the self-assigned graph (app.ui.compose.NavGraphLambda switchId 8,
 * SelfAssignedDestinations.selfAssignedWorkoutList): the self-assigned workouts, programs and
 * routines of [viewModel] (selfassigned.SelfAssignedListScreen, drawn from the view model's state as
 * it changes). Back runs [onBack] (the activity closes), the filter button runs [onFilter], and a
 * picked workout opens in SeeWorkoutActivity as an assigned workout, as the list activity opens it.
 */
class ScreenContent(
    @JvmField val onBack: Function0<Any?>?,
    @JvmField val onFilter: Function0<Any?>?,
    @JvmField val viewModel: SelfAssignedViewModel?,
    @JvmField val context: Context?,
    @JvmField val navController: NavHostController?,
) : (NavBackStackEntry, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val state by viewModel!!.uiStateFlow.collectAsState()
            SelfAssignedListScreen.show(
                navController!!,
                { onFilter?.invoke() },
                { onBack?.invoke() },
                { id -> openWorkout(id) },
                state,
                currentComposer,
                0,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Opens the workout [id] in SeeWorkoutActivity, as an assigned workout. */
    fun openWorkout(id: Any?) {
        val context = context ?: return
        val intent = Intent(context, SeeWorkoutActivity::class.java)
        intent.putExtra("workoutId", id as String?)
        intent.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
        context.startActivity(intent)
    }
}
