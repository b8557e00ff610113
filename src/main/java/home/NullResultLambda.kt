package home

/**
 * The default contentType function of a lazy `items(…)` call (as app.ui.lazy.NullResultLambda): null
 * for every item, so all rows share one content type.
 */
class NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val instance = NullResultLambda()
    }
}
