package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshDeviceContinuation(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // The device refresh must finish before initialize runs, so initialization sees the
        // updated settings.
        withContext(Dispatchers.IO) { RegisterDeviceContinuation(viewModel)() }

        viewModel.initialize()
    }
}
