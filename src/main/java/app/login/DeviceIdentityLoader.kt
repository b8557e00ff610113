/*
 * Refreshes settings with the identity fetched from the device identity provider.
 */
package app.login

internal class DeviceIdentityLoader(
    private val viewModel: InitStateBlock
) {
    suspend fun load() =
        viewModel.settingsRepository.refreshSettings(
            deviceIdentity = viewModel.deviceIdentityProvider.fetch()
        )
}
