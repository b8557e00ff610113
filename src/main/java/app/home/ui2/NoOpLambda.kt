package app.home.ui2

/** Single-argument function that ignores its argument and returns null. */
class NoOpLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    /**
     * The kind is ignored, so all four shared instances behave the same.
     */
    override fun invoke(value: Any?): Any? = null

    companion object {
        @JvmField
        val FIRST = NoOpLambda(0)

        @JvmField
        val SECOND = NoOpLambda(1)

        @JvmField
        val THIRD = NoOpLambda(2)

        @JvmField
        val FOURTH = NoOpLambda(3)
    }
}
