package app.home.domain

import app.result.Result
import com.zalnerix.common.entities.api.DeviceIdentity

class SendDeviceIdentityLambda(private val repository: DashboardViewModel) :
    suspend () -> Result {
    override suspend fun invoke(): Result {
        val mandatoryParameters =
            repository.uniqueIdDeviceRepository.getDeviceIdentity() as DeviceIdentity
        return repository.settingsRepository.refreshSettings(mandatoryParameters)
    }

}
