package tracking

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs [positionSync] for every pointer gesture in [source].
 */
suspend fun PlaybackController.observeSession(
	source: PointerInputScope,
) = source.awaitEachGesture { positionSync(this) }
