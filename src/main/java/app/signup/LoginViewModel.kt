package app.signup

import androidx.lifecycle.ViewModel
import app.api2.LoginRepository
import app.coroutine2.DeviceIdentityProvider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The partner (Acciona) login form: e-mail and password go to [LoginRepository.login] with the
 * device id ([loadAccounts]); the accounts it returns go on to [PostLoginViewModel].
 */
class LoginViewModel(
    val loginRepository: LoginRepository,
    val deviceIdentityProvider: DeviceIdentityProvider,
) : ViewModel() {

    /** The device identity sent with the credentials (storeDevice reads it under this name). */
    val uniqueIdDeviceRepository: DeviceIdentityProvider
        get() = deviceIdentityProvider

    val state = MutableStateFlow(LoginState())
}

/**
 * The login form's errors: the e-mail error flag with the server's message, and whether the
 * backend asked for the cookies to be deleted (error 13000).
 */
data class LoginState(
    val _email: Pair<Boolean, String?> = Pair(false, null),
    val needDeleteCookies: Boolean = false,
)
