package app.weight

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ejecuta la petición del test en [Dispatchers.IO]. Si el resultado es correcto
 * invoca [onSuccess]; en otro caso publica el estado con `showErrorDelete`.
 */
internal suspend fun WeightProViewModel2.syncAndNotifyCoroutine(
    key: String,
    onSuccess: () -> Unit,
) {
    val result = withContext(Dispatchers.IO) {
        healthTestRepository.submitTest(key)
    }
    // Anything other than SuccessResult, not only an error, takes the delete-error path, so
    // onSuccess runs only on a confirmed success.
    if (result is SuccessResult) {
        onSuccess()
    } else {
        uiStateMutable.value = WeightProUiState(showErrorDelete = true)
    }
}
