package app.weight

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.CurrentWeightData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lee el peso actual del repositorio en [Dispatchers.IO] y enruta el resultado
 * a `_uiState`: con el peso si es correcto, vacío si es un error.
 */
internal suspend fun CurrentWeightViewModel.loadCurrentWeightCoroutine() {
    // The when is exhaustive over these two result kinds; an error publishes an empty state with
    // no weight.
    when (val result = withContext(Dispatchers.IO) {
        currentWeightRepository.loadCurrentWeight()
    }) {
        is SuccessResult -> uiStateMutable.value = LastWeightUiState(currentWeight = result.data as CurrentWeightData?)
        is ErrorResult -> uiStateMutable.value = LastWeightUiState()
    }
}

/** The member's current weight for the home card (ScreenActionHandler launches it after pushing the loading state). */
suspend fun CurrentWeightViewModel.loadCurrentWeight() = loadCurrentWeightCoroutine()
