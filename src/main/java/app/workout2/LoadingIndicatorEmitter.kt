package app.workout2

import kotlinx.coroutines.delay

/**
 * Shows the loading flag for 500 ms, then clears it with the other fields unchanged.
 */
suspend fun SelfAssignedPreviewViewModel.LoadingIndicatorEmitter() {
    _uiState.value = SelfAssignedPreviewUiState(30, null, true, false, false, false)
    delay(500L)
    _uiState.value = SelfAssignedPreviewUiState(30, null, false, false, false, false)
}
