/*
 * Zero-argument lambda that builds a new WeightValue from the three stored floats on every call.
 */
package app.booking.ui3

import kotlin.jvm.internal.Lambda

class WeightValueProvider(
    @JvmField val first: Float,
    @JvmField val second: Float,
    @JvmField val third: Float,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = WeightValue(first, second, third)
}
