/*
 * Asks the health manager, on the IO dispatcher, whether the SDK is available with permissions,
 * and posts the answer to faceEvent.
 */
package app.session3

import app.bodyfat.runWithContextSuspend
import app.healthsync.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBooleanCoroutine(private val viewModel: MainViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As MainViewModel.loadSettingsData launches it. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val response: Boolean = withContext(Dispatchers.IO) {
            // Any other availability result yields false, including the SDK being available
            // without permissions.
            viewModel.healthManager.checkAvailability() == RequestResult.SDK_AVAILABLE_WITH_PERMISSIONS
        }
        viewModel.faceEvent.value = response
    }
}
