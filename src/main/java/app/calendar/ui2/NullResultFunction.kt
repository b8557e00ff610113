package app.calendar.ui2

/**
 * Ignores its argument and always returns null.
 */
object NullResultFunction : (Any?) -> Any? {

    /**
     * Returns null for every input, including null.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
