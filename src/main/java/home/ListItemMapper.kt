package home

/**
 * The contentType function of a lazy `items(list, contentType = …)` or `itemsIndexed(…)` call: the
 * content type of the row at an index is what [mapper] gives for that item (with its index, for
 * an indexed mapper). [kind] names the call site and changes nothing.
 */
class ListItemMapper(
    private val kind: Int,
    private val items: List<*>,
    private val mapper: Any?,
) : (Int) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return when (mapper) {
            is Function2<*, *, *> -> (mapper as (Any?, Any?) -> Any?)(index, item)
            else -> (mapper as (Any?) -> Any?)(item)
        }
    }
}
