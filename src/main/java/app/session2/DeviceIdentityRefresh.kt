/*
 * Fetches this device's identity from the TermsAndConditionsViewModel's repository, requests
 * settings for it, and returns the repository's result untyped.
 */
package app.session2

import com.zalnerix.common.entities.api.DeviceIdentity

class DeviceIdentityRefresh(
    private val owner: TermsAndConditionsViewModel,
) {
    suspend fun refresh(): Any {
        val settingsRepository = owner.settingsRepository
        val deviceIdentity = owner.uniqueIdDeviceRepository.fetchDeviceIdentity() as DeviceIdentity
        return settingsRepository.requestSettings(deviceIdentity)
    }
}
