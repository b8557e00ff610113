/*
 * Reads Health Connect availability on the IO dispatcher and pushes a state built from it.
 */
package app.health.viewmodel

import app.healthsync.RequestResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowStatusCoroutine(private val viewModel: HealthConnectHomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /** As the health tab's permission and settings effects launches it. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val availability = withContext(Dispatchers.IO) {
            viewModel.healthConnectManager.checkAvailability()
        }
        // Only the fourth argument depends on the check, true just for available with permissions;
        // the rest are false, so without permissions or with no SDK all five are false.
        viewModel.pushState(false, false, false, availability == RequestResult.SDK_AVAILABLE_WITH_PERMISSIONS, false)
    }
}
