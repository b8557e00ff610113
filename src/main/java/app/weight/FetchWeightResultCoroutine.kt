/*
 * Sends weight data on the IO dispatcher and passes true to onResult only for a SuccessResult.
 */
package app.weight

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WeightProViewModel.fetchWeightResultCoroutine(
    onResult: (Boolean) -> Unit
) {
    val isSuccess = withContext(Dispatchers.IO) {
        fetchWeightCoroutine()
    } is SuccessResult
    onResult(isSuccess)
}
