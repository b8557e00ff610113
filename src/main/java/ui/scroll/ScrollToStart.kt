/*
 * Jumps the list to its first item without animation.
 */
package ui.scroll

import androidx.compose.foundation.lazy.LazyListState

class ScrollToStart(val listState: LazyListState) {
    suspend fun execute() {
        listState.scrollToItem(0)
    }
}
