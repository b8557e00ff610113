/*
 * Scrolls a grid by launching a coroutine in the given scope: kind 0 moves forward and any other
 * kind moves back. The Boolean result reports whether a scroll was launched.
 */
package app.booking.ui3

import app.ui.grid.GridScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaceToggleLambda(
    val state: GridScrollState,
    val scope: CoroutineScope,
    val kind: Int
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> {
                // When the grid cannot move in that direction, this returns false and launches
                // nothing. A true result means only that the scroll was started, not that it
                // finished.
                val canScroll = state.canScrollForward()
                if (!canScroll) return false
                scope.launch { ScrollToNextSuspend(state) }
                true
            }

            else -> {
                val canScroll = state.canScrollBackward()
                if (!canScroll) return false
                scope.launch { ScrollToLastSuspend(state) }
                true
            }
        }
    }
}
