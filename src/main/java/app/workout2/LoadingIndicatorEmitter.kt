/*
 * Publishes a preview state with its third flag set, holds it for 500 ms, then publishes the same
 * state with that flag cleared; its suspend (CoroutineScope) -> Unit type lets it be passed
 * straight in as a coroutine block.
 */
package app.workout2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingIndicatorEmitter(private val viewModel: SelfAssignedPreviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    uiState.value = SelfAssignedPreviewUiState(30, null, true, false, false, false)
    delay(500L)
    uiState.value = SelfAssignedPreviewUiState(30, null, false, false, false, false)
    }
}
