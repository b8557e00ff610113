package twofactor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.auth3.Login2FaRepository
import app.result.SuccessResult
import com.zalnerix.common.entities.api.quabevik.GenerateTOTPResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import verification.NavigationTarget

/**
 * State of the two-factor setup: the secret the backend issued for the authenticator app (as the
 * otpauth QR content and as the code to type by hand), and whether the issue or the entered code
 * failed.
 */
data class Access2faState(
    val loading: Boolean = true,
    val qrCode: String? = null,
    val manualCode: String? = null,
    val loadError: Boolean = false,
    val codeError: Boolean = false,
)

/**
 * View model of ConfigVerifyAccess2faFragment, the two-factor setup a center that requires it asks
 * of a member who has not linked an authenticator yet: asks the backend for a new TOTP secret, then
 * checks the code the authenticator shows; once it is accepted [accessEvent] says where the login
 * goes on.
 */
class Access2faViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    @JvmField val auth2FARepository: Login2FaRepository,
) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(Access2faState())
    val uiState: StateFlow<Access2faState> = uiStateFlow.asStateFlow()

    @JvmField
    val accessEvent = MutableLiveData<NavigationTarget>()

    /** The member data of the stored session, as the screens after the setup read it. */
    @JvmField
    val sessionRepository = settingsRepository

    val theme get() = settingsRepository.customAppRepository

    init {
        loadSecret()
    }

    fun loadSecret() {
        uiStateFlow.value = Access2faState(loading = true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { auth2FARepository.generateTotp() }
            uiStateFlow.value = if (result is SuccessResult<GenerateTOTPResponse>) {
                Access2faState(loading = false, qrCode = result.data.qrCode, manualCode = result.data.manualCode)
            } else {
                Access2faState(loading = false, loadError = true)
            }
        }
    }

    /** Sends the six digits the authenticator shows; the backend links the secret when they match. */
    fun validateCode(code: String) {
        val current = uiStateFlow.value
        uiStateFlow.value = current.copy(loading = true, codeError = false)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { auth2FARepository.verifyAuthCode(code) }
            if (result is SuccessResult) {
                uiStateFlow.value = current.copy(loading = false)
                val permission = settingsRepository.getMemberPermission()
                // The induction comes next only when it is active and not answered yet.
                accessEvent.value = (
                    if (!permission.isAnsweredOnBoarding && permission.isActiveOnBoarding) NavigationTarget.NEXT
                    else NavigationTarget.HOME
                )
            } else {
                uiStateFlow.value = current.copy(loading = false, codeError = true)
            }
        }
    }
}
