/*
 * Reads Health Connect availability on the IO dispatcher and replaces HealthConnectViewModel's
 * uiState value with a matching HealthConnectState that sets one flag: connected, needs
 * permissions or unavailable.
 */
package app.health.viewmodel

import app.healthsync.RequestResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StateUpdateCoroutine(private val viewModel: HealthConnectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /** As DispatchFunction0 kind 22 launches it. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val availability = withContext(Dispatchers.IO) {
            viewModel.healthConnectManager.checkAvailability()
        }
        // Each branch builds a new state, so flags not named take their defaults and nothing from
        // the previous state is kept; the write happens after withContext returns to the launching
        // context.
        when (availability) {
            RequestResult.SDK_AVAILABLE_WITH_PERMISSIONS -> {
                viewModel.uiState.value = HealthConnectState(isConnected = true)
            }
            RequestResult.SDK_AVAILABLE_WITHOUT_PERMISSIONS -> {
                viewModel.uiState.value = HealthConnectState(needsPermissions = true)
            }
            RequestResult.SDK_NOT_AVAILABLE -> {
                viewModel.uiState.value = HealthConnectState(isUnavailable = true)
            }
        }
    }
}
