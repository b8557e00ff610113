package app.weight

import app.result.SuccessResult
import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registra el peso manual en backend y, si la altura cambió, la actualiza en
 * los datos personales locales.
 *
 * El registro se hace en [Dispatchers.IO]; después se emite por `_eventChannel`
 * si el registro fue correcto.
 */
internal suspend fun ManualRegisterWeightViewModel.updateHeightCoroutine(
    height: Int,
    mUserId: String,
    weight: Double,
    imc: Double,
    bodyFatPer: Double,
    musclePer: Double
) {
    val savedData = ManualRegisterWeightData(
        userId = mUserId,
        weight = weight,
        height = height,
        imc = imc,
        bodyFat = bodyFatPer,
        musclePer = musclePer
    )
    val result = withContext(Dispatchers.IO) {
        manualRegisterWeightRepository.register(savedData)
    }
    val isSuccess = result is SuccessResult
    // The height is stored locally only after a successful register, and only when it differs from
    // the saved value.
    if (isSuccess && settingsRepository.getPersonalData().height != height.toDouble()) {
        // The saved personal data is read again here, modified in place and saved back.
        settingsRepository.getPersonalData().apply { this.height = height.toDouble() }
            .also { settingsRepository.savePersonalData(it) }
    }
    // trySend does not suspend; if the channel cannot accept the event, it is dropped without an
    // error.
    _eventChannel.trySend(isSuccess)
}
