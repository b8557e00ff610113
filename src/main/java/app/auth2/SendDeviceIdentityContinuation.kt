package app.auth2

import app.result.RequestResult

/**
 * Sends this device's identity as the settings request.
 */
suspend fun AuthViewModel.sendDeviceIdentity(): RequestResult {
    return settingsRepository.requestSettings(deviceIdentityProvider.deviceIdentity())
}
