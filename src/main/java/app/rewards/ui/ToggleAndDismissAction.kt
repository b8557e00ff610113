/*
 * A callback that sets a boolean Compose state to true and then dismisses the held controller. The
 * two modes differ only in which helper sets the state.
 */
package app.rewards.ui

import actions.ActionKt
import androidx.compose.runtime.MutableState
import app.workout.ui.LazyKt
import session.PagingItems
import session.SessionController

class ToggleAndDismissAction(
    private val modalVisible: SessionController,
    private val focusManager: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {

    public override fun invoke() {
        when (mode) {
            0 -> {
                // The controller must be a PagingItems at runtime. Otherwise the cast below throws
                // a ClassCastException after the state has already been set.
                LazyKt.setVisible(focusManager, true)
                (modalVisible as PagingItems)
                    .dismiss()
            }
            else -> {
                ActionKt.setVisibleFlag(focusManager, true)
                (modalVisible as PagingItems)
                    .dismiss()
            }
        }
    }

}
