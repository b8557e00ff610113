/*
 * A one-argument function whose kind selects its behavior. Kind 0 tests the argument for equality
 * with value, and every other kind requires a Number argument and returns value.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class ValueLambda(@JvmField val kind: Int, @JvmField val value: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return p1 == value
            1 -> {
                (p1 as Number).toInt()
                return value
            }
            else -> {
                (p1 as Number).toInt()
                return value
            }
        }
    }
}
