package app.calendar.ui2

/**
 * Maps an index to the mapper's result for the item at that index.
 */
class IndexedItemMapper(
    val kind: Int,
    val items: List<*>,
    val mapper: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * Both kinds call mapper on items[index]; an index outside the list throws.
     */
    fun mapItem(index: Int): Any? {
        return when (kind) {
            0 -> mapper.invoke(items[index])
            else -> mapper.invoke(items[index])
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // p1 must be a Number; it is truncated to Int before lookup, and a non-number throws
            // ClassCastException.
            0 -> mapItem((p1 as Number).toInt())
            else -> mapItem((p1 as Number).toInt())
        }
    }
}
