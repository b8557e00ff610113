package app.healthtest

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend function that publishes whether the request for the given key succeeded
 */
suspend fun loadResultCoroutine(weightViewModel: WeightViewModel, key: String) {
    // The submit call runs on the IO dispatcher so the caller's thread is not blocked.
    val weightResourceHistory = withContext(Dispatchers.IO) {
        fetchByKeyCoroutine(weightViewModel, key)
    }

    // Publishes only success or failure; the returned data itself is discarded.
    weightViewModel.metricsState.value = weightResourceHistory is SuccessResult
}
