/*
 * Adapts an (Any) -> Any callback by kind: 0 forwards an Int tab index, 1 forwards a
 * SelfAssignedRoutine's id, and any other kind checks a Throwable round trip.
 */
package app.workout.ui

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine

class CallbackWrapper(
    private val kind: Int,
    private val callback: (Any) -> Any
) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        // Casts in kinds 0 and 1 sit outside try, so a wrong-typed value throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val tabIndex = value as Int
                callback(tabIndex)
                return Unit
            }
            1 -> {
                val routine = value as SelfAssignedRoutine
                callback(routine.id)
                return Unit
            }
            else -> {
                val throwable = value as Throwable
                // Returns callback's Throwable only if its message equals the input's message
                // (both null also matches) or the input's toString(); otherwise, or on any
                // exception, null.
                return try {
                    val result = callback(throwable) as Throwable
                    if (throwable.message == result.message || result.message == throwable.toString()) {
                        result
                    } else null
                } catch (e: Throwable) {
                    null
                }
            }
        }
    }
}
