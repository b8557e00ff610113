package app.center.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.api2.LogoutRepository
import app.api2.SettingsRepository
import app.coroutine2.DeviceIdentityProvider
import app.dialog.continuation.CenterChanger
import app.prefs.WorkoutPrefs
import app.result.SuccessResult
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the account selector (AccountSelectorFragment): lists the accounts that the
 * remembered tokens (TokenListPrefs) open, one per account and center, and moves the session to
 * the account the member picks.
 */
class AccountViewModel(
    val loginRepository: LoginRepository,
    val centerRepository: CenterRepository,
    val settingsRepository: SettingsRepository,
    val centerChanger: CenterChanger,
    val workoutPrefs: WorkoutPrefs,
    val logoutRepository: LogoutRepository,
    val deviceIdentityProvider: DeviceIdentityProvider,
) : ViewModel() {

    /** The list the screen shows; loading until the accounts call answers. */
    val state = MutableStateFlow(AccountSelectorState(emptyList<Account>(), true))

    /** Outcome of the last account change: true once the session runs on the picked account; null before any. */
    val loginResult = MutableStateFlow<Boolean?>(null)

    init {
        viewModelScope.launch { loadAccounts(this@AccountViewModel) }
    }

    /** Starts the change to [account] once its access is validated (or needs no validation). */
    fun onAccountValidated(account: Account) {
        viewModelScope.launch(block = AccountLoginCoroutine(this, account, null))
    }

    /**
     * Stores [account] as the session (member id, token, language, center), then loads the new
     * center's settings the way a login does; the workout screen state of the old account is
     * dropped.
     */
    suspend fun selectAccount(account: Account) {
        state.value = AccountSelectorState(state.value.accounts, true)
        loginRepository.saveLoginData(account)
        centerRepository.saveSelectedCenter(
            CentersData(account.centerId, account.centerName, null, null, false, account.centerRequired2FA, false)
        )
        workoutPrefs.clearData()
        val settings = settingsRepository.refreshSettings(deviceIdentityProvider.getDeviceIdentity())
        state.value = AccountSelectorState(state.value.accounts, false)
        loginResult.value = settings is SuccessResult
    }

    /** Ends the session on the server and clears what the app keeps of it. */
    fun logout() {
        viewModelScope.launch {
            logoutRepository.logout()
            logoutRepository.clearPreferences()
        }
    }

    companion object {
        /**
         * Asks for the accounts of the remembered tokens on this device; an error leaves the list
         * empty.
         */
        @JvmStatic
        suspend fun loadAccounts(viewModel: AccountViewModel) {
            val deviceId = viewModel.deviceIdentityProvider.getDeviceIdentity().deviceId
            val result = viewModel.centerChanger.changeCenter(deviceId)
            @Suppress("UNCHECKED_CAST")
            val accounts = (result as? SuccessResult<*>)?.data as? List<Account> ?: emptyList()
            viewModel.state.value = AccountSelectorState(accounts, false)
        }
    }
}
