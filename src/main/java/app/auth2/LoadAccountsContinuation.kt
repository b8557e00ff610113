/*
 * Logs in with email and password through loginRequest, then either passes the account list to
 * AuthViewModel.handleAccounts or sets errorMessage and ends loading.
 */
package app.auth2

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AuthViewModel.loadAccounts(email: String, password: String) {
    // The login call runs on the IO dispatcher; withContext returns to the calling dispatcher
    // before the result is handled.
    val accountsResult = withContext(Dispatchers.IO) { loginRequest(email, password) }
    when (accountsResult) {
        is SuccessResult -> AuthViewModel.handleAccounts(this, accountsResult.data as List<Account>)
        is ErrorResult -> {
            val error: ErrorData = accountsResult.data as ErrorData
            when (error.code) {
                // Code 13000 shows a fixed string resource, while every other code shows the
                // server's message; both paths call finishLoading.
                13000 -> {
                    errorMessage.value = context.getString(2131952403)
                    finishLoading()
                }
                else -> {
                    errorMessage.value = error.message
                    finishLoading()
                }
            }
        }
    }
}
