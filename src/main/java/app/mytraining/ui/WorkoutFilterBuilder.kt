/*
 * Turns the three text states and three type states into one WorkoutFilterState and hands it to
 * isActive. Every state is read at call time, not at construction.
 */
package app.mytraining.ui

import app.ui.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

// Compone el WorkoutFilterState con los textos recortados y los tipos elegidos
// y se lo pasa a isActive.
internal class WorkoutFilterBuilder(
    private val description: String,
    private val effort: Int,
    private val isActive: Function1<WorkoutFilterState, Unit>,
    private val state: MutableState<String?>,
    private val unit: MutableState<String?>,
    private val selectedExercise: MutableState<String?>,
    private val isLocked: MutableState<WorkoutVolumenType?>,
    private val mutableState0: MutableState<WorkoutIntensityType?>,
    private val mutableState1: MutableState<WorkoutEffortType?>
) : Function0<Unit> {

    override fun invoke() {
        // Texts are trimmed but still sent when blank: "  12 " becomes "12", "   " becomes an
        // empty string, and null stays null.
        val relativePosition = state.value?.trim()
        val range = unit.value?.trim()
        val text1 = selectedExercise.value?.trim()

        // Un tipo solo se envía si su texto no está en blanco; si falta, se usa el tipo 0.
        val currentName = state.value
        // The blank test uses the untrimmed value, which gives the same outcome as testing the
        // trimmed one. With text "12" and no chosen type, WorkoutVolumenType.getType(0) is sent;
        // with "   " the type is null.
        val eval = if (currentName != null && !currentName.isBlank()) {
            isLocked.value ?: WorkoutVolumenType.getType(0)
        } else {
            null
        }

        val currentUnit = unit.value
        val intensity = if (currentUnit != null && !currentUnit.isBlank()) {
            mutableState0.value ?: WorkoutIntensityType.getType(0)
        } else {
            null
        }

        val currentText = selectedExercise.value
        var effortType: WorkoutEffortType? = null
        if (currentText != null && !currentText.isBlank()) {
            effortType = mutableState1.value
            if (effortType == null) {
                effortType = WorkoutEffortType.getType(0)
            }
        }

        // Fields go in by position: description, the Int effort, then the text and type for
        // volume, intensity and effort in turn.
        this.isActive.invoke(
            WorkoutFilterState(
                this.description,
                this.effort,
                relativePosition,
                eval,
                range,
                intensity,
                text1,
                effortType
            )
        )
    }
}
