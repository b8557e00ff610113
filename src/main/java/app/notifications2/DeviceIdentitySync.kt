/*
 * Fetches the device identity, then refreshes settings for it, returning the settings repository's
 * Result as is.
 */
package app.notifications2

import app.result.Result

internal class DeviceIdentitySync(
    private val viewModel: NotificationHistoryViewModel,
) {
    internal suspend fun run(): Result<Any?> {
        val identity = viewModel.uniqueDeviceRepository.getDeviceIdentity()
        return viewModel.settingsRepository.refreshSettings(identity)
    }
}
