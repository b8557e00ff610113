/*
 * Logs a member in with email and password on the IO dispatcher and turns the outcome into
 * view-model state. No accounts shows the default error. One account either goes to the 2FA step
 * or is saved as logged in. Several accounts are stored for the account selector.
 */
package app.session2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.NavigationTarget

internal suspend fun AuthViewModel.loginAccounts(userEmail: String, userPassword: String) {
    try {
        when (val result = withContext(Dispatchers.IO) { loginWithDevice(userEmail, userPassword) }) {
            is SuccessResult -> {
                val accounts = result.data as List<Account>
                if (accounts.isEmpty()) {
                    errorMessage.value = context.getString(R.string.default_error_message)
                } else if (accounts.size == 1) {
                    // The let body returns Unit, not null, so run executes only when the single
                    // account doesn't have 2FA enabled.
                    accounts.firstOrNull().takeIf { it?.isEnabled2FA == true }?.let {
                        twoFactorAccount.value = it
                    } ?: run {
                        saveLoggedAccount(accounts.first())
                    }
                } else {
                    loginRepository.saveAccounts(accounts)
                    navigationTarget.value = NavigationTarget.SELECTOR_ACCOUNT
                }
            }

            is ErrorResult -> {
                val errorData = result.data as ErrorData
                // Codes 10 and 1125 show the server's own message, and 13000 marks the account as
                // locked.
                when (errorData.code) {
                    10, 1125 -> errorMessage.value = errorData.message
                    13000 -> accountLocked.value = true
                    else -> errorMessage.value = context.getString(R.string.default_error_message)
                }
            }

            else -> {}
        }
    } catch (e: java.lang.Exception) {
        // Any exception, including a failed cast above, ends in the default message.
        errorMessage.value = context.getString(R.string.default_error_message)
    }
}
