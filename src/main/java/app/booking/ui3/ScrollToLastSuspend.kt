/*
 * Jumps the grid, without animation, to the item three before the current scroll index. For
 * example, index 10 lands on 7.
 */
package app.booking.ui3

import app.ui.grid.GridScrollState

suspend fun ScrollToLastSuspend(state: GridScrollState) {
    val i = state.scrollPosition.index.intValue - 3; state.scrollToItem(i)
}
