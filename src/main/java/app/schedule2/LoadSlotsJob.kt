/*
 * Loads the current session on the IO dispatcher and publishes ServicesUiState: a loading state
 * first, then the result's data on success or an error flag on failure.
 */
package app.schedule2

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServicesViewModel.loadSlots() {
    // Carga en curso
    mutableUiState.value = ServicesUiState(true, null, false, 14)
    val result = withContext(Dispatchers.IO) { LoadCurrentSession(holder = this@loadSlots) }
    when (result) {
        is SuccessResult<*> -> mutableUiState.value = ServicesUiState(false, result.data as List<*>?, false, 5)
        is ErrorResult<*> -> mutableUiState.value = ServicesUiState(false, null, true, 3)
        else -> {}
    }
}
