/*
 * Turns Health Connect availability, read on the IO dispatcher, into view-model state: with
 * permissions it refreshes data, without permissions it pushes a needs-permissions state, and when
 * the SDK is missing it pushes an unavailable state.
 */
package app.health.viewmodel

import app.healthsync.RequestResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadStateCoroutine(private val viewModel: HealthConnectHomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /** As DispatchFunction0 kind 19 launches it. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val state = withContext(Dispatchers.IO) {
            viewModel.healthConnectManager.checkAvailability()
        }
        when (state) {
            RequestResult.SDK_AVAILABLE_WITH_PERMISSIONS -> {
                viewModel.refreshData()
            }
            RequestResult.SDK_AVAILABLE_WITHOUT_PERMISSIONS -> {
                viewModel.pushState(needsPermissions = true)
                // Only this branch sets isPermissionRequested; the other two leave it as it was.
                viewModel.isPermissionRequested = true
            }
            RequestResult.SDK_NOT_AVAILABLE -> {
                viewModel.pushState(isUnavailable = true)
            }
        }
    }
}
