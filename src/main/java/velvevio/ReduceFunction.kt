package velvevio

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

// Two-argument fold lambdas over coroutine context elements; [kind] selects the variant.
class ReduceFunction(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // Adds each element to the accumulated context.
            0 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            // Keeps the accumulated flag unchanged.
            else -> p1 as Boolean
        }

    companion object {
        @JvmField
        val AGGREGATE = ReduceFunction(0)

        @JvmField
        val SELECT_BOOLEAN = ReduceFunction(1)
    }
}
