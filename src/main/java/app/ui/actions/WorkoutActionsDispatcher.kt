/*
 * Maps a numeric variant to one navigation call on a NavHostController. The Function2 invoke
 * handles variants 0, 1 and 2 itself and sends 5 and 11 to openProgram and 6, 8 and 10 to
 * openExercise. Every other variant goes to the two-String invoke, which picks an exercise or
 * category destination. Callers must pass arguments typed to match the variant.
 */
package app.ui.actions

import androidx.navigation.NavHostController
import app.category.CategoryNavArgument
import app.login.compose.NavRoutes
import workout.navigation.DataToRegister
import workout.navigation.NavigationConfigurator
import app.register.RegisterDestinations
import app.navigation4.RewardsDestinations
import app.workout.nav.CalendarWorkoutDestinations
import app.workout.nav.ExerciseDetailState
import app.workout.nav.ExerciseEditDestinations
import app.workout.nav.PreviewDestinations
import app.workout.nav.PreviewWorkoutDestinations
import app.workout.nav.SelfAssignedDestinations
import app.workout.toRouteArgument
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.healthtest.toWeightData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/**
 * Navigation callbacks that take two values and open a destination; [variant] selects the callback.
 */
class WorkoutActionsDispatcher(val actions: NavHostController, val variant: Int) :
    Function2<Any?, Any?, Unit> {
    /**
     * Each branch casts its arguments to the types its variant expects, so a mismatched value
     * throws ClassCastException instead of navigating.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                val weight = first as WeightUnitData
                val selected = second as Boolean
                // The weight's id is passed as a separate argument next to the converted weight
                // data and the selected flag.
                actions.navigate(HealthTestDestinations.weight.fillArguments(weight.toWeightData(), selected, weight.id))
            }
            1 -> {
                val email = first as String
                val centerToken = second as CenterRegisterInfo
                // Only this variant passes NavigationConfigurator.navOptions; all other navigate
                // calls use the default options.
                actions.navigate(
                    RegisterDestinations.register.fillArguments(DataToRegister(email, centerToken, null)),
                    NavigationConfigurator.navOptions
                )
            }
            2 -> {
                val product = first as RewardRedeemProduct
                // The count accepts any Number and truncates it to Int, so 2.7 becomes 2.
                val count = (second as Number).toInt()
                actions.navigate(RewardsDestinations.redeem.fillArguments(product, count))
            }
            // Variant 5 opens the calendar program route; 11 falls through to the self-assigned
            // one.
            5, 11 -> openProgram(first as WorkoutItemInProgram, second as String)
            // Variant 6 uses the calendar graph and 8 the preview-workout graph; 10 reaches the
            // self-assigned graph through the else branch.
            6, 8, 10 -> openExercise(first as ExerciseDetailState, second as String)
            else -> invoke(first as String, second as String)
        }
    }

    /**
     * Reached from the else branch above, where the String casts make this overload the target
     * rather than the Any? override. Only variants 3, 4, 7, 9, 12 and any number not handled
     * elsewhere arrive here; for example, 13 ends at ExerciseEditDestinations.
     */
    fun invoke(id: String, title: String) {
        when (variant) {
            3 -> actions.navigate(NavRoutes.category.fillArguments(CategoryNavArgument(id, title)))
            4 -> actions.navigate(PreviewDestinations.exercise.fillArguments(BasicValue(id), BasicValue(title)))
            7 -> actions.navigate(CalendarWorkoutDestinations.exercise.fillArguments(BasicValue(id), BasicValue(title)))
            9 -> actions.navigate(PreviewWorkoutDestinations.exercise.fillArguments(BasicValue(id), BasicValue(title)))
            12 -> actions.navigate(SelfAssignedDestinations.exercise.fillArguments(BasicValue(id), BasicValue(title)))
            else -> actions.navigate(ExerciseEditDestinations.exercise.fillArguments(BasicValue(id), BasicValue(title)))
        }
    }

    /**
     * The exercise is turned into a route argument with toRouteArgument before it is combined with
     * workoutId.
     */
    fun openExercise(exercise: ExerciseDetailState, workoutId: String) {
        when (variant) {
            6 -> actions.navigate(CalendarWorkoutDestinations.exerciseInWorkout.createRoute(toRouteArgument(exercise), workoutId))
            8 -> actions.navigate(PreviewWorkoutDestinations.exerciseInWorkout.createRoute(toRouteArgument(exercise), workoutId))
            else -> actions.navigate(SelfAssignedDestinations.exerciseInWorkout.createRoute(toRouteArgument(exercise), workoutId))
        }
    }

    /**
     * The program item is converted with toProgramDetailsItemDto before being placed in the route
     * together with idProgram.
     */
    fun openProgram(program: WorkoutItemInProgram, idProgram: String) {
        when (variant) {
            5 -> actions.navigate(CalendarWorkoutDestinations.program.createRoute(program.toProgramDetailsItemDto(), idProgram))
            else -> actions.navigate(SelfAssignedDestinations.program.createRoute(program.toProgramDetailsItemDto(), idProgram))
        }
    }
}
