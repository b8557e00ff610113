/*
 * Jumps to the item at index delta, but only when delta is positive.
 */
package ui.scroll

import androidx.compose.foundation.lazy.LazyListState

class ScrollBy(
    val delta: Int,
    val listState: LazyListState
) {
    suspend fun execute() {
        if (delta > 0)
            listState.scrollToItem(delta)
    }
}
