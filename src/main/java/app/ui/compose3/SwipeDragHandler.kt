/*
 * On a press, sets offsetState to the touch x minus currentOffset, with x mirrored against
 * maxOffset when reverse. It then waits for release and resets the offset to 0 only if the gesture
 * is cancelled.
 */
package app.ui.compose3

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class SwipeDragHandler(
    val reverse: Boolean,
    val maxOffset: Float,
    val offsetState: MutableState<Float>,
    val currentOffset: State<Float>
) {
    suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // With reverse set, maxOffset 300, touch x 100 and current offset 50, the stored offset is
        // 200 - 50 = 150.
        val touchX = if (reverse) maxOffset - offset.x else offset.x
        val currentOff = currentOffset.value

        offsetState.value = touchX - currentOff

        try {
            scope.awaitRelease()
        } catch (e: GestureCancellationException) {
            offsetState.value = 0f
        }
    }
}
