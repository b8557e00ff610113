package tracking

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType

/**
 * Handles one gesture: when a stylus or eraser pointer moves past the touch slop before the
 * long-press timeout and [PlaybackController.onSlopExceeded] returns true, that pointer's
 * changes are consumed until it is lifted.
 */
internal suspend fun PlaybackController.positionSync(
	owner: AwaitPointerEventScope
) {
	var phase = PointerEventPass.Initial
	val sample = owner.awaitFirstDown(requireUnconsumed = true, pass = phase)
	
	// Only stylus and eraser pointers are tracked; touch and mouse gestures are left to other
	// handlers.
	val skip = sample.type != PointerType.Stylus && sample.type != PointerType.Eraser
	if (skip) {
		return
	}
	
	val withinBounds = sample.position.x >= 0f && sample.position.x < owner.size.width &&
		sample.position.y >= 0f && sample.position.y < owner.size.height
	// A down outside the bounds without autoplay is watched in the main pass, letting children see
	// it first.
	if (!autoPlay && !withinBounds) {
		phase = PointerEventPass.Main
	}
	
	var event = owner.awaitPointerEvent(phase)
	
	while (true) {
		// Stops when the pointer is lifted, consumed elsewhere, or held past the long-press
		// timeout.
		val candidate = event.changes
			.firstOrNull { !it.isConsumed && it.id == sample.id && it.pressed }
			?.takeIf { it.uptimeMillis - sample.uptimeMillis < owner.viewConfiguration.longPressTimeoutMillis }
			?: return
		
		// Distance from the first down, so small jitter under the slop never counts as movement.
		val scenario = (candidate.position - sample.position).getDistance() > owner.viewConfiguration.touchSlop
		if (scenario) {
			if (!onSlopExceeded()) {
				return
			}
			// Consuming the crossing change keeps other handlers from treating it as a drag.
			candidate.consume()
			break
		}
		event = owner.awaitPointerEvent(phase)
	}
	
	// Keep consuming the pointer's changes until it is no longer pressed
	while (true) {
		// Initial pass so later handlers see these changes already consumed.
		event = owner.awaitPointerEvent(PointerEventPass.Initial)
		val change = event.changes
			.firstOrNull { !it.isConsumed && it.id == sample.id && it.pressed }
			?: return
		change.consume()
	}
}
