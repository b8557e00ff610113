package app.ui.popup

import G0.K0_2
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Checks the anchor's position on screen every frame and refreshes the popup's
 * anchor bounds when the anchor has moved.
 */
class PopupPositionWatcher(
    val popup: HistoricalSessionsContinuation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            u.k_2.e(coroutineContext[K0_2.y])
            coroutineContext.monotonicFrameClock.s(SemanticsLambda.ONE)
            with(popup) {
                // getLocationOnScreen overwrites tmpAnchorPos in place. The previous x and y are
                // copied out first so that a move can be detected.
                val oldX = tmpAnchorPos[0]
                val oldY = tmpAnchorPos[1]
                anchor.getLocationOnScreen(tmpAnchorPos)
                if (oldX != tmpAnchorPos[0] || oldY != tmpAnchorPos[1]) {
                    updateAnchorBounds()
                }
            }
        }
    }
}
