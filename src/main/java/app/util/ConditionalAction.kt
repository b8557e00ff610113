/*
 * A no-argument function whose invoke just calls execute, so the action can be triggered as a
 * lambda or by a direct call.
 */
package app.util

import kotlin.jvm.internal.Lambda

/**
 * Runs [action] when [condition] matches the variant selected by [mode].
 */
class ConditionalAction(val condition: Boolean, val action: Function0<*>?, val mode: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        execute()
    }

    fun execute() {
        when (mode) {
            // Mode 0, and any mode other than 1 to 3, fires on a true condition; modes 1 to 3 fire
            // on a false one. Only the last branch allows a null action; the others throw
            // NullPointerException through !! when they fire.
            0 -> { if (condition) action!!.invoke() }
            1 -> { if (!condition) action!!.invoke() }
            2 -> { if (!condition) action!!.invoke() }
            3 -> { if (!condition) action!!.invoke() }
            else -> { if (condition) action?.invoke() }
        }
    }

}
