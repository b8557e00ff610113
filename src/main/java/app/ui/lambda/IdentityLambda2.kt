/*
 * Returns its single argument unchanged. INSTANCE is a shared arity-1 instance for callers that
 * need an identity function.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class IdentityLambda2(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = p1.let { it }

        companion object {
            @JvmField
            val INSTANCE = IdentityLambda2(1)
        }
}
