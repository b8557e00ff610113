/*
 * Refreshes settings through the view model, using the device identity from its repository.
 */
package app.dashboard

internal class RegisterDeviceContinuation(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() =
        viewModel.settingsRepository.refreshSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
}
