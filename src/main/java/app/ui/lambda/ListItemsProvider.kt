// The content type of a lazy list's items (kind 13): LazyListScope.items(list, key, contentType,
// itemContent) looks each item up by index and hands it to its contentType, whose default answers
// null (every row of one type).
package app.ui.lambda

class ListItemsProvider(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
