package app.weight

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ejecuta la petición del test del usuario actual en [Dispatchers.IO] (sin
 * usuario no hay petición y se trata como error) y publica el resultado en
 * `_chartStateFlow`.
 */
internal suspend fun WeightDetailViewModel.refreshWeightCoroutine2() {
    chartStateFlow.value = StateEvent2(loading = true)
    val result = withContext(Dispatchers.IO) {
        // Without a userId the block returns null, which is not SuccessResult and so publishes the
        // delete-history error.
        userId?.let { healthTestRepository.submitTest(it) }
    }
    if (result is SuccessResult) {
        chartStateFlow.value = StateEvent2(removeBranoNorSuccess = true)
    } else {
        chartStateFlow.value = StateEvent2(removeBranoNorError = true)
    }
}
