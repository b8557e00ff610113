/*
 * Holds a MutableState and a kind code and, when invoked, writes false, true, a dialog-state
 * object or the negation of the current flag into that state. invoke branches on kind, but every
 * branch, the else included, calls applyUpdate, so only applyUpdate's mapping decides the result.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import app.common.state.StateHelpers
import app.workout.components.WorkoutComposables
import app.workout.dialogs.ClosedDialogState
import app.workout.dialogs.HiddenDialogState
import app.workout.dialogs.LoadingDialogState

/**
 * Writes a fixed value into [state]; [kind] selects which value.
 */
class StateUpdateAction(val state: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> applyUpdate()
            1 -> applyUpdate()
            2 -> applyUpdate()
            3 -> applyUpdate()
            4 -> applyUpdate()
            5 -> applyUpdate()
            6 -> applyUpdate()
            7 -> applyUpdate()
            8 -> applyUpdate()
            9 -> applyUpdate()
            10 -> applyUpdate()
            11 -> applyUpdate()
            12 -> applyUpdate()
            13 -> applyUpdate()
            14 -> applyUpdate()
            15 -> applyUpdate()
            16 -> applyUpdate()
            17 -> applyUpdate()
            18 -> applyUpdate()
            19 -> applyUpdate()
            20 -> applyUpdate()
            21 -> applyUpdate()
            22 -> applyUpdate()
            23 -> applyUpdate()
            24 -> applyUpdate()
            25 -> applyUpdate()
            else -> applyUpdate()
        }
    }

    fun applyUpdate() {
        val kind = this.kind
        val state = this.state
        // Most kinds write a constant or a newly built dialog-state object, so repeated calls give
        // the same result; kind 7 passes the state to StateHelpers.setVisible with false instead
        // of assigning it here.
        when (kind) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = LoadingDialogState(false)
            3 -> state.value = HiddenDialogState()
            4 -> state.value = LoadingDialogState(false)
            5 -> state.value = HiddenDialogState()
            6 -> state.value = false
            7 -> StateHelpers.setVisible(state, false)
            8 -> state.value = ClosedDialogState()
            // Kinds 9 to 11 store the negation of WorkoutComposables.isShowing(state), which is
            // read before the write.
            9 -> state.value = !WorkoutComposables.isShowing(state)
            10 -> state.value = !WorkoutComposables.isShowing(state)
            11 -> state.value = !WorkoutComposables.isShowing(state)
            12 -> state.value = false
            13 -> state.value = true
            14 -> state.value = true
            15 -> state.value = false
            16 -> state.value = false
            17 -> state.value = false
            18 -> state.value = LoadingDialogState(false)
            19 -> state.value = HiddenDialogState()
            20 -> state.value = true
            // Kinds 21 to 24 flip the stored flag directly, so true becomes false; the state must
            // hold a non-null Boolean here or the cast throws.
            21 -> state.value = !(state.value as Boolean)
            22 -> state.value = !(state.value as Boolean)
            23 -> state.value = !(state.value as Boolean)
            24 -> state.value = !(state.value as Boolean)
            // Any kind above 25 or below 0 falls through to the else branch and writes false.
            25 -> state.value = true
            else -> state.value = false
        }
    }
}
