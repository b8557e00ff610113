/*
 * Applies one kind of edit to the workout detail state. Kind 0 sets the rate, 1 sets the saving
 * flag, and any other kind sets the name. Each branch builds a new state from workoutState, stores
 * it back, then pushes the same object to stateLiveData so observers see it.
 */
package app.ui.workoutsettings

import app.workout2.RateAndSaveState
import app.workout2.copy
import app.workout2.WorkoutDetailViewModel

internal class WorkoutSettingsAdapter(
    private val kind: Int,
    private val receiver: WorkoutDetailViewModel,
) : Callback {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The value must be a Number. A fractional value is truncated, for example 4.7
                // becomes 4.
                val rate = (value as Number).toInt()
                val updated = receiver.workoutState.copy(rate = rate)
                receiver.workoutState = updated
                receiver.stateLiveData.value = updated
            }
            1 -> {
                val saving = value as Boolean
                // Copied from the current state, so every field except saving keeps its
                // current value.
                val updated = receiver.workoutState.let { RateAndSaveState(it.rate, saving, it.name, it.isFavorite, it.imageUri) }
                receiver.workoutState = updated
                receiver.stateLiveData.value = updated
            }
            else -> {
                // Any kind other than 0 or 1 treats the value as a String, so a value of another
                // type throws ClassCastException.
                val name = value as String
                val updated = receiver.workoutState.copy(name = name)
                receiver.workoutState = updated
                receiver.stateLiveData.value = updated
            }
        }
        return Unit
    }
}
