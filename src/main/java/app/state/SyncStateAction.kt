/*
 * Copies the latest online flag and two float values from the captured refs into a MealsHolder's
 * states. When a fill target changes, it launches UpdateExecutionTypeContinuation on the holder's
 * scope.
 */
package app.state

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SyncStateAction(
    val state: MealsHolder,
    val online: Boolean,
    val currentUsedCode: Ref.FloatRef,
    val redeemCalendarModel: Ref.FloatRef,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val state2 = state
        val scope = state2.scope

        // A change of the online flag resets the offset and animates the fill to its new target
        if (state2.isOnline() != this.online) {
            state2.onlineState.value = this.online
            state2.offsetState.h(0F)
            // Going offline targets 0, and going online targets the fill value currently stored.
            val newFill = if (online) state2.fillState.f() else 0F
            (scope).launch(block = UpdateExecutionTypeContinuation(state2, newFill, null))
        }
        val con = this.currentUsedCode.element
        state2.codeState.h(con)

        // The fill is stored whenever it differs, but it animates only while online. Example: with
        // fill 0.4 and target 0.7 while online, 0.7 is stored and a launch moves toward 0.7; while
        // offline, only the store happens.
        if (state2.fillState.f() != this.redeemCalendarModel.element) {
            state2.fillState.h(this.redeemCalendarModel.element)
            if (state2.isOnline()) {
                (scope).launch(block = UpdateExecutionTypeContinuation(state2, this.redeemCalendarModel.element, null))
            }
        }
    }
}
