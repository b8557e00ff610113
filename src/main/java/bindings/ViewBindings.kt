package bindings

import java.util.Timer

/**
 * R8-merged statics under this name. The live one: the workout timer's `java.util.Timer`
 * (app/workout2/StartTimerCoroutine), made here as `new Timer()`.
 */
object ViewBindings {
    @JvmStatic
    fun newTimer(): Timer = Timer()
}
