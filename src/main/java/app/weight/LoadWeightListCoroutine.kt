package app.weight

import app.result.ErrorResult
import app.result.SuccessResult
import app.bodyfat.runWithContextSuspend
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Construye [WeightProUiState] desde datos remotos.
 *
 * Carga los datos de peso en [Dispatchers.IO]; si fallan publica `showError`.
 * Si son correctos, calcula los detalles y el estado de salud uno tras otro,
 * también en IO, y publica el estado completo.
 */
internal suspend fun WeightProViewModel2.loadWeightListCoroutine(key: String) {
    when (val result = withContext(Dispatchers.IO) {
        measurementsProRepository.fetchWeightPro(key)
    }) {
        is ErrorResult -> uiStateMutable.value = WeightProUiState(showError = true)
        is SuccessResult -> {
            // The builders below receive the whole result, not weightData, so all three state
            // fields come from the same response.
            val weightData = result.data as WeightDataPro?
            val basculeDetails = withContext(Dispatchers.IO) {
                runWithContextSuspend<List<*>>(Dispatchers.IO, BasculeDetailsBuilder(result, this@loadWeightListCoroutine, null))
            }
            // The health status starts only after the details finish; both run sequentially on IO,
            // never in parallel.
            val healthStatus = withContext(Dispatchers.IO) {
                runWithContextSuspend<List<*>>(Dispatchers.IO, HealthStatusBuilder(result, this@loadWeightListCoroutine, null))
            }
            // One assignment publishes all three fields together, so observers never see partial
            // data.
            uiStateMutable.value = WeightProUiState(
                weightData = weightData,
                healthData = basculeDetails,
                healthStatus = healthStatus
            )
        }
    }
}
