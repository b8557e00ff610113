/*
 * Supplies one shared zero-argument callback, INSTANCE, for places that need a handler but no
 * effect.
 */
package app.home.ui2

import kotlin.jvm.internal.Lambda

// Action that does nothing.
class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)
    }
}
