/*
 * Fetches this device's identity from the LoginViewModel's repository, requests settings for it,
 * and returns the untyped result that SessionCheck casts to Result.
 */
package app.session2

import com.zalnerix.common.entities.api.DeviceIdentity

class DeviceIdentityLogin(
    private val owner: LoginViewModel,
) {
    suspend fun login(): Any {
        val settingsRepository = owner.settingsRepository
        val deviceIdentity = owner.uniqueIdDeviceRepository.fetchDeviceIdentity() as DeviceIdentity
        return settingsRepository.requestSettings(deviceIdentity)
    }
}
