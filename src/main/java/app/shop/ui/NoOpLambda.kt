package app.shop.ui

/** Callback that ignores its argument and returns null; the variant only tells the shared instances apart. */
internal class NoOpLambda(variant: Int) : (Any?) -> Any? {
    /**
     * Always returns null whatever the argument, so callers get no result from it.
     */
    override fun invoke(value: Any?): Any? = null

    companion object {
        @JvmField
        val FIRST_INSTANCE = NoOpLambda(0)

        @JvmField
        val SECOND_INSTANCE = NoOpLambda(1)
    }
}
