/*
 * Requests settings from the repository using this device's identity.
 */
package app.signup

internal suspend fun PostLoginViewModel.registerDevice(
) = settingsRepository.requestSettings(
    deviceIdentity = uniqueIdDeviceRepository.getDeviceIdentity()
)
