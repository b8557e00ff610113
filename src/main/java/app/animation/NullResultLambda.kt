/*
 * A shared one-argument function that ignores its input and always returns null; TagListBuilder
 * passes INSTANCE to IndexedItemMapper.
 */
package app.animation

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Returns null for any argument.
 */
class NullResultLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda(1)
    }
}
