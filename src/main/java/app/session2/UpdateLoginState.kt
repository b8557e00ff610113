package app.session2

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * loginState stays unchanged for results that are neither success nor error.
 */
internal suspend fun PasswordViewModel.updateLoginState(email: String) {
    val result = withContext(Dispatchers.IO) {
        passwordSubmitter(email)
    }
    when (result) {
        is SuccessResult -> this@updateLoginState.loginState.value = true
        is ErrorResult -> this@updateLoginState.loginState.value = false
        else -> {}
    }
}
