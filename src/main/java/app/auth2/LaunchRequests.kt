package app.auth2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** With no link, the stored session decides: its settings load, or login opens. */
fun AuthViewModel.getAccounts() = validateSession()

/** A link with an auto-login token and the app key it belongs to. */
fun AuthViewModel.getAccounts(token: String, appKey: String) {
    viewModelScope.launch { loadAccounts(token, appKey) }
}

/** A magic link: its token logs in. */
fun AuthViewModel.getAccountsByEmail(token: String) {
    viewModelScope.launch { loadAccountsByEmail(token) }
}

/** A link the app can't use: the session is closed on the server, dropped here, and login opens. */
fun AuthViewModel.loadLogoutPage() {
    viewModelScope.launch {
        logoutRepository.logout()
        logoutRepository.clearPreferences()
        navigateToLogin()
    }
}
