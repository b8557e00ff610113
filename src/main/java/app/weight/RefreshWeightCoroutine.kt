/*
 * Submits queryMap on IO. A SuccessResult starts loadHistory as a separate coroutine in
 * viewModelScope without waiting for it, and any other result sets an error status.
 */
package app.weight

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun WeightHistoryViewModel.refreshWeightCoroutine(queryMap: String) {
    val isSuccess =
        withContext(Dispatchers.IO) {
            fetchWeightDataCoroutine(queryMap)
        } is SuccessResult

    if (isSuccess) viewModelScope.launch { loadHistory() }
    else statusMutable.value = StateEvent(error = true)
}
