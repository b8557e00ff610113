/*
 * Registers the device for an email through registerDevice, then either hands the returned
 * accounts to AuthViewModel.handleAccounts or sets errorMessage and ends loading.
 */
package app.auth2

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AuthViewModel.loadAccountsByEmail(email: String) {
    // The repository work runs on the IO dispatcher, and withContext resumes on the caller's
    // dispatcher, so the errorMessage writes below run back on that dispatcher.
    val accountsResult = withContext(Dispatchers.IO) { registerDevice(email) }
    when (accountsResult) {
        is SuccessResult -> AuthViewModel.handleAccounts(this, accountsResult.data as List<Account>)
        is ErrorResult -> {
            val error: ErrorData = accountsResult.data as ErrorData
            when (error.code) {
                // Only code 13000 replaces the server text with a fixed string resource; any other
                // code shows error.message unchanged.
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
