package app.booking.ui2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Function of one argument that ignores it and always returns null.
 */
class NullResultLambda(@Suppress("UNUSED_PARAMETER") tag: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Shared instances; the constructor tag has no effect on the result.
     */
    companion object {
        val Empty = NullResultLambda(0)
        val Blank = NullResultLambda(1)
        val Placeholder = NullResultLambda(2)
    }

    /**
     * The argument is never read, so the three instances differ only in identity.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") any: Any?): Any? = null
}
