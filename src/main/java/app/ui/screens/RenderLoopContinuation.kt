package app.ui.screens

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for draw signals and, while a magnifier is present, refreshes its content once per frame.
 */
class RenderLoopContinuation(val host: MagnifierNode) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // This suspends until a draw is signalled; with no channel it skips waiting and checks
            // at once.
            host.magnifierStateFlow?.receive()
            if (host.magnifierHandle != null) {
                // This waits for the next frame so the content update follows the latest draw.
                withFrameMillis { }
                host.magnifierHandle?.updateContent()
            }
        }
    }
}
