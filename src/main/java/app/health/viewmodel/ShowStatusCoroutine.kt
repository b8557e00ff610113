package app.health.viewmodel

import app.healthsync.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowStatusCoroutine(private val viewModel: HealthConnectViewModel) {
    suspend operator fun invoke() {
        val availability = withContext(Dispatchers.IO) {
            viewModel.healthConnectManager.checkAvailability()
        }
        // Positional arguments: only the fourth flag depends on availability, and it is true only
        // when permissions are granted.
        viewModel.pushState(false, false, false, availability == RequestResult.SDK_AVAILABLE_WITH_PERMISSIONS, false)
    }
}
