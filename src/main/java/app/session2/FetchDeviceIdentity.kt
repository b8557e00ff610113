/*
 * Requests settings for the identity from uniqueIdDeviceRepository and returns
 * settingsRepository's result.
 */
package app.session2

internal suspend fun AuthViewModel.fetchDeviceIdentity() =
    settingsRepository.requestSettings(uniqueIdDeviceRepository.fetchDeviceIdentity())
