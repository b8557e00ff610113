/*
 * Runs a PasswordSubmitter for the email on the IO dispatcher and maps its result to resultEvent:
 * true on success, false on error.
 */
package app.session2

import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * resultEvent stays unchanged for results that are neither success nor error.
 */
internal suspend fun PasswordViewModel.updateLoginState(email: String) {
    // The PasswordSubmitter instance itself is passed to withContext as the block to run.
    val result = withContext(Dispatchers.IO, PasswordSubmitter(this, email, null) as suspend CoroutineScope.() -> Result<*>)
    when (result) {
        is SuccessResult -> this@updateLoginState.resultEvent.value = true
        is ErrorResult -> this@updateLoginState.resultEvent.value = false
        else -> {}
    }
}
