/*
 * Zero-argument callback whose kind selects which fixed sequence runs against the view model and a
 * Boolean state. Most kinds call updateState, refreshWorkout or both before changing the flag.
 * Kinds 0 and 5 change the flag first and then clear the position with onPositionChanged(null).
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import workout.WorkoutEditorViewModel

class WorkoutCallbacks(
    val viewModel: WorkoutEditorViewModel,
    val state: MutableState<Boolean>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                state.setBooleanState(false)
                viewModel.onPositionChanged(null)
            }
            1 -> {
                // Kinds 1 and 2 behave alike: updateState runs before refreshWorkout, then the
                // flag is set to false.
                viewModel.updateState()
                viewModel.refreshWorkout()
                state.value = false
            }
            2 -> {
                viewModel.updateState()
                viewModel.refreshWorkout()
                state.value = false
            }
            3 -> {
                viewModel.updateState()
                // Kinds 3, 4 and 7 pass true to c_2.k after updateState, while kind 6 passes
                // false.
                com.bumptech.glide.c_2.k(state, true)
            }
            4 -> {
                viewModel.updateState()
                com.bumptech.glide.c_2.k(state, true)
            }
            5 -> {
                com.bumptech.glide.c_2.k(state, false)
                viewModel.onPositionChanged(null)
            }
            6 -> {
                viewModel.updateState()
                com.bumptech.glide.c_2.k(state, false)
            }
            7 -> {
                viewModel.updateState()
                com.bumptech.glide.c_2.k(state, true)
            }
            8 -> {
                // Kind 8 and every unlisted kind refresh without calling updateState.
                viewModel.refreshWorkout()
                state.value = false
            }
            else -> {
                viewModel.refreshWorkout()
                state.value = false
            }
        }
    }
}
