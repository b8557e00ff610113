/*
 * Fetches this device's identity from the CentersSignUpViewModel's repository, requests settings
 * for it, and returns the repository's result untyped for the caller to cast.
 */
package app.session2

import com.zalnerix.common.entities.api.DeviceIdentity

class DeviceIdentityFetcher(
    private val owner: CentersSignUpViewModel,
) {
    suspend fun fetch(): Any {
        val settingsRepository = owner.settingsRepository
        val deviceIdentity = owner.uniqueIdDeviceRepository.fetchDeviceIdentity() as DeviceIdentity
        return settingsRepository.requestSettings(deviceIdentity)
    }
}
