/*
 * Adapts a one-argument callback to a two-argument listener. It casts the received object to the
 * type chosen by itemCount and passes selection as the second argument.
 */
package app.mytraining.ui

import app.workout.nav.ExerciseDetailState
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

// itemCount indica el tipo del elemento que se reenvía al listener junto con selection.
internal class WorkoutSelectionHandler(
    private val listener: Function2<Any, String, Unit>,
    private val selection: String,
    private val itemCount: Int
) : Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        // Values 0 to 3 pick the volume, intensity, effort and exercise detail types. Any other
        // value, including negatives, is treated as a WorkoutItemInProgram.
        when (this.itemCount) {
            0 -> {
                // Each cast throws ClassCastException before the listener runs if obj is not the
                // expected type. A mismatch between itemCount and the values sent therefore fails
                // on the first call.
                val volumenType = obj as WorkoutVolumenType
                this.listener.invoke(volumenType, this.selection)
            }
            1 -> {
                val intensityType = obj as WorkoutIntensityType
                this.listener.invoke(intensityType, this.selection)
            }
            2 -> {
                val effortType = obj as WorkoutEffortType
                this.listener.invoke(effortType, this.selection)
            }
            3 -> {
                val exerciseDetailState = obj as ExerciseDetailState
                this.listener.invoke(exerciseDetailState, this.selection)
            }
            else -> {
                val workoutItemInProgram = obj as WorkoutItemInProgram
                this.listener.invoke(workoutItemInProgram, this.selection)
            }
        }
    }
}
