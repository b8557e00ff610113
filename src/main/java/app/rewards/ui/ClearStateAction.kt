/*
 * Resets a pair of states when invoked, and caseIndex chooses which reset runs.
 */
package app.rewards.ui

import androidx.compose.runtime.MutableState
import app.actions.updateBooleanFlag
import app.bodyfat.setBooleanState
import app.workout.ui.updateBoolean

/** Resets the two given states; [caseIndex] picks which reset is done. */
class ClearStateAction(private val target: MutableState<Any?>, private val visible: MutableState<Boolean?>, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() = performAction()
    private fun performAction() {
        when (caseIndex) {
            // Cases 0 and 1 differ only in the helper used to set target to false.
            0 -> { target.updateBoolean(false); visible.value = false }
            1 -> { target.updateBooleanFlag(false); visible.value = false }
            2 -> { target.value = null; visible.value = false }
            // Unlike the other cases, case 3 sets target to false directly and passes true to
            // setBooleanState on visible.
            3 -> { target.value = false; visible.setBooleanState(true) }
            // Case 4 and any value not listed clear both states to null.
            4 -> { target.value = null; visible.value = null }
            else -> { target.value = null; visible.value = null }
        }
    }
}
