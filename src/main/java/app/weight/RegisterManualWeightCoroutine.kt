package app.weight

import app.result.SuccessResult
import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a manual weighing in [Dispatchers.IO]; after a successful send a height that differs from
 * the stored one is saved in the member's personal data. The form hears whether it was sent on
 * `eventChannel`.
 */
class RegisterManualWeightCoroutine(
    private val viewModel: ManualRegisterWeightViewModel,
    private val weightData: ManualRegisterWeightData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            viewModel.manualRegisterWeightRepository.registerManualWeight(weightData)
        }
        val isSuccess = result is SuccessResult
        val settingsRepository = viewModel.settingsRepository
        if (isSuccess && settingsRepository.getPersonalData().height != weightData.height.toDouble()) {
            settingsRepository.getPersonalData().apply { height = weightData.height.toDouble() }
                .also { settingsRepository.savePersonalData(it) }
        }
        viewModel.eventChannel.value = isSuccess
    }
}
