/*
 * Logs in on the IO dispatcher through storeDevice and maps the outcome: the account list goes to
 * the callback, and a failure becomes a LoginState.
 */
package app.signup

import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Success leaves state unchanged, so the caller acts only through the callback.
 */
internal suspend fun LoginViewModel.loadAccounts(
    callback: (list: List<Account>) -> Unit,
    login: String,
    password: String
) {
    val result: Result<*> = withContext(Dispatchers.IO) {
        storeDevice(login = login, password = password)
    }
    if(result is SuccessResult<*>) {
        callback(result.data as List<Account>)
    } else {
        when {
            // Only an ErrorResult that carries ErrorData yields a backend message or code. Any
            // other failure falls to the branch below and shows the email error with no message.
            result is ErrorResult<*> && result.data is ErrorData -> {
                // backend error 13000 asks for the cookies to be deleted
                if ((result.data as ErrorData).code == 13000) {
                    state.value = LoginState(needDeleteCookies = true)
                } else {
                    // Sets the email error flag with the server's message, while the other
                    // LoginState fields keep their defaults.
                    state.value = LoginState(
                        _email = Pair(true, (result.data as ErrorData).message)
                    )
                }
            }
            else -> state.value = LoginState(
                _email = Pair(true, null)
            )
        }
    }
}
