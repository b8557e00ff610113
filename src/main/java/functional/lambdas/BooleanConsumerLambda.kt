/*
 * One-argument callback that requires a Boolean argument and returns Unit. INSTANCE is a shared
 * instance with arity 1.
 */
package functional.lambdas

import kotlin.jvm.internal.Lambda

class BooleanConsumerLambda(arity: Int) : Lambda<Any>(arity), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val receiver = p1 as Boolean
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = BooleanConsumerLambda(1)
    }
}
