package app.mytraining.ui

import app.ui.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

// kind 0 guarda el valor recibido; en otro caso, una selección marcada borra el valor.
// Después, volume indica si el valor o el tipo difieren de los iniciales.
internal class SelectionStateUpdater(
    private val isChecked: String?,
    private val selectedValue: WorkoutVolumenType?,
    private val isSaved: MutableState<Boolean>,
    private val workoutId: MutableState<String?>,
    private val workoutName: MutableState<WorkoutVolumenType?>,
    private val volume: MutableState<Boolean>,
    private val kind: Int
) : Function1<Pair<Boolean, String?>, Unit> {

    /**
     * Both kinds first store selection.first in isSaved.
     */
    fun updateSelection(selection: Pair<Boolean, String?>) {
        if (kind == 0) {
            isSaved.value = selection.first
            workoutId.value = selection.second
        } else {
            isSaved.value = selection.first
            // With a non-zero kind, a true flag clears the id and then resets isSaved to false.
            // The stored value is never left true on this path.
            if (isSaved.value) {
                workoutId.value = null
                isSaved.value = false
            } else {
                workoutId.value = selection.second
            }
        }
        val currentId = workoutId.value
        val currentVolume = workoutName.value
        // volume becomes true only when isSaved is false and either the id or the type differs
        // from its initial value. For example, if the initial id is "3" and the current id is "4",
        // with the same type and isSaved false, volume becomes true.
        val z = (isChecked == currentId && currentVolume == selectedValue) || isSaved.value
        volume.value = !z
    }

    override fun invoke(selection: Pair<Boolean, String?>) {
        updateSelection(selection)
    }
}
