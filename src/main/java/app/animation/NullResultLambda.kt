package app.animation

/**
 * Returns null for any argument.
 */
class NullResultLambda(arity: Int) : kotlin.jvm.internal.l_2(arity), mh.c_2 {

    /**
     * Used as the item key lambda, where a null key leaves the list to key items by position.
     */
    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda(1)
    }
}
