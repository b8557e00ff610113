/*
 * Checks Health Connect availability on the IO dispatcher, then refreshes the view model's data if
 * permissions are granted, or else pushes a disconnected state.
 */
package app.health.viewmodel

import app.healthsync.RequestResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckLoadedCoroutine(private val viewModel: HealthConnectHomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /** As a view-model scope launches it. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val hasPermissions = withContext(Dispatchers.IO) {
            viewModel.healthConnectManager.checkAvailability() == RequestResult.SDK_AVAILABLE_WITH_PERMISSIONS
        }
        if (hasPermissions) {
            viewModel.refreshData()
        } else {
            viewModel.pushState(isConnected = false)
        }
    }
}
