/*
 * Jumps the list to its last item. An empty list returns early, since lastIndex would be -1.
 */
package ui.scroll

import androidx.compose.foundation.lazy.LazyListState

class ScrollToEnd(
    val listState: LazyListState,
    val items: List<Any>
) {
    suspend fun execute() {
        if (items.isEmpty()) return
        listState.scrollToItem(items.lastIndex)
    }
}
