/*
 * Turns a fixed kind into a no-argument callback that, when invoked, passes one preset reset value
 * to the stored one-argument callback. The value's type changes with kind, so the receiver must
 * accept Any?.
 */
package app.workout.ui

import app.workout2.ResetFilterAction
import app.workout2.SimpleAction
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import app.notification2.FilterConstants
import app.selection.EmptySelection

class FilterResetCallback(val kind: Int, val callback: Function1<Any?, Unit>) : Function0<Unit> {

      public override fun invoke() {
        when (kind) {
            0 -> dispatch()
            1 -> dispatch()
            2 -> dispatch()
            3 -> dispatch()
            4 -> dispatch()
            5 -> dispatch()
            6 -> dispatch()
            7 -> dispatch()
            8 -> dispatch()
            else -> dispatch()
        }
    }

    fun dispatch() {
        // Kinds 1 and 3 both send false, and kinds 4 and 5 both send null. Any kind outside 0 to
        // 8, such as 9 or -1, sends SimpleAction.DEFAULT.
        when (kind) {
            0 -> callback.invoke(FilterConstants.SWIMMING)
            1 -> callback.invoke(false)
            2 -> callback.invoke(FiltersSelected())
            3 -> callback.invoke(false)
            4 -> callback.invoke(null)
            5 -> callback.invoke(null)
            6 -> callback.invoke(EmptySelection)
            7 -> callback.invoke(ResetFilterAction)
            8 -> callback.invoke(SimpleAction.EMPTY)
            else -> callback.invoke(SimpleAction.DEFAULT)
        }
    }
}
