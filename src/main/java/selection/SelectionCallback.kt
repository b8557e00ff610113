package selection

/**
 * A remembered selection handler: kind 13 (the activity type selector of LazyListItems) hands the
 * chosen index on to the wrapped callback.
 */
class SelectionCallback(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(selected: Any?): Any? = callback(selected)
}
