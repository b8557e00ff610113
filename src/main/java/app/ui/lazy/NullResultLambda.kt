/*
 * A one-argument function that ignores its argument and always returns null, shared through
 * nullInstance.
 */
package app.ui.lazy

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = null

    companion object {
        @JvmField
        val nullInstance = NullResultLambda(1)
    }
}
