/*
 * Registers the device through the view model's sync repository and returns the raw result.
 */
package app.dashboard.viewmodel

class FetchDeviceCoroutine(private val viewModel: FitSyncViewModel) {
    suspend operator fun invoke(): Any? {
        return viewModel.syncDataFitRepository.registerDevice()
    }
}
