/*
 * Sends this device's identity to request the member's settings.
 */
package app.auth2

import app.result.Result

suspend fun AuthViewModel.sendDeviceIdentity(): Result<Any?> {
    return settingsRepository.requestSettings(uniqueIdDeviceRepository.fetchDeviceIdentity())
}
