/*
 * Maps the detail screen's weight reading to a request body, sends it on the IO dispatcher, and
 * reports progress and outcome as StateEvent2 values on chartStateFlow.
 */
package app.weight

import app.result.SuccessResult
import com.zalnerix.common.entities.api.health.WeightMeasurementData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Envía la medición de `weightData` en [Dispatchers.IO] y publica el
 *  resultado en `_chartStateFlow`. Sin datos sólo queda el estado de carga. */
internal suspend fun WeightDetailViewModel.submitWeightCoroutine() {
    chartStateFlow.value = StateEvent2(loading = true)
    weightData?.run {
        // Inside run the bare names resolve to the receiver's fields; this local shadows the
        // weightData property, and a null date is sent as an empty string.
        val weightData = WeightMeasurementData(
            weight = weight,
            boneMass = boneMass,
            imc = imc,
            muscleMass = muscleMass,
            water = percentageWater,
            calories = calories,
            massFat = bodyFat,
            adiposity = adiposity,
            tmb = basalMetabolism,
            date = date.orEmpty()
        )
        val result = withContext(Dispatchers.IO) {
            sendWeightMeasurementsRepository.sendWeightMeasurements(weightData)
        }
        if (result is SuccessResult) {
            chartStateFlow.value = StateEvent2(saveDataSuccess = true)
        } else {
            // Any result that is not a SuccessResult ends here, so the loading state is always
            // replaced once a request was made.
            chartStateFlow.value = StateEvent2(resultSaveDataError = true)
        }
    }
}
