/*
 * Shared no-op () -> Unit values: invoke does nothing, and the variant argument is not stored.
 */
package app.videos

import kotlin.jvm.internal.Lambda

class UnitLambda(variant: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField val EMPTY_LAMBDA = UnitLambda(0)
        @JvmField val NOOP_LAMBDA = UnitLambda(1)
    }
}
