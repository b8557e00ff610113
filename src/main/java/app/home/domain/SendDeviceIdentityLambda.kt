/*
 * Refreshes the settings from the server. invoke reads the device identity from
 * uniqueIdDeviceRepository, casts it to DeviceIdentity and passes it to
 * settingsRepository.refreshSettings, then returns that Result.
 */
package app.home.domain

import app.result.Result
import com.zalnerix.common.entities.api.DeviceIdentity

class SendDeviceIdentityLambda(private val repository: DashboardViewModel) :
    suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        val mandatoryParameters =
            repository.uniqueIdDeviceRepository.getDeviceIdentity() as DeviceIdentity
        return repository.settingsRepository.refreshSettings(mandatoryParameters)
    }

}
