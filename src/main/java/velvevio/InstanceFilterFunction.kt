package velvevio

import kotlin.jvm.internal.Lambda
import velvevio.A_2
import velvevio.a0_2

// Single-argument lambdas returning the element when it has the wanted type, else null.
class InstanceFilterFunction(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // A safe cast, so values of any other type, and null, map to null and never throw.
            0 -> p1 as? A_2
            else -> p1 as? a0_2
        }

    companion object {
        @JvmField
        val INSTANCE_OF_FIRST = InstanceFilterFunction(0)

        @JvmField
        val INSTANCE_OF_SECOND = InstanceFilterFunction(1)
    }
}
