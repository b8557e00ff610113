/*
 * Holds the two-factor setup screen state. On creation it shows loading and fetches TOTP data,
 * then publishes either an error or a QR bitmap with the manual code. Helper runners write the
 * mutable flow and use the repository through this class, while observers read the read-only view.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth3.Login2FaRepository
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Auth2FAViewModel(
    internal val auth2FARepository: Login2FaRepository
) : ViewModel() {

    val uiStateFlow = MutableStateFlow(LoginContent())
    val uiState: StateFlow<LoginContent> = uiStateFlow.asStateFlow()

    init {
        viewModelScope.launch { InitialLoadRunner(this@Auth2FAViewModel).execute() }
    }

    internal suspend fun loadManualCode() {
        when (val response = withContext(Dispatchers.IO) { TotpFetcher(this@Auth2FAViewModel).fetch() }) {
            is ErrorResult -> {
                uiStateFlow.value = LoginContent(isError = true)
            }

            is SuccessResult -> {
                // QR generation runs on the default dispatcher because it is computation rather
                // than IO.
                val qrBitmap = withContext(Dispatchers.Default) {
                    response.generateQR()
                }
                uiStateFlow.value = LoginContent(
                    qrBitmap = qrBitmap,
                    manualCode = response.data.manualCode
                )
            }
        }
    }
}
