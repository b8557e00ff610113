package app.theme2

/**
 * Content-type function that always returns null.
 *
 * [SPORTS_DEFAULT] is used for the sports list, [ACTIVITIES_DEFAULT] for the activities list.
 */
class NullResultProvider(
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : (Any?) -> Any? {
    /**
     * Returning null gives every row the same default content type, so rows of either list can
     * share reused compositions.
     */
    override fun invoke(arg: Any?): Any? = null

    /**
     * The mode is ignored, so both instances behave identically and only serve as separate named
     * defaults.
     */
    companion object {
        @JvmField
        val SPORTS_DEFAULT = NullResultProvider(mode = 0)

        @JvmField
        val ACTIVITIES_DEFAULT = NullResultProvider(mode = 1)
    }
}
