@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.state3

import app.health.viewmodel.HealthConnectState
import app.health.viewmodel.HealthConnectViewModel
import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the bottom sheet, then resets the Health Connect state.
 */
class RefreshCoroutine(
    private val repository: ModalBottomSheetState,
    private val service: HealthConnectViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** As ShowDialogCoroutine launches it (the continuation is the coroutine's own). */
    constructor(repository: ModalBottomSheetState, service: HealthConnectViewModel, completion: Continuation<*>?) : this(repository, service)

    override suspend fun invoke(scope: CoroutineScope) {
        repository.show()
        // Replaces the state with a fresh one, keeping the defaults
        service.uiState.value = HealthConnectState(showPermissionDeniedUI = false)
    }
}
