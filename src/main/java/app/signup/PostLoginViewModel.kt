package app.signup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.coroutine2.DeviceIdentityProvider
import app.notification2.SingleLiveEvent
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.launch
import navigation.NavigationTarget

/**
 * What follows the partner (Acciona) login: the accounts the login returned ([processAccounts]),
 * the account kept as the session ([selectAccount]), its settings ([loadSettings]) and the screen
 * that comes next ([navigateAfterLogin]). The fragment observes the three events.
 */
class PostLoginViewModel(
    val context: Context,
    val loginRepository: LoginRepository,
    val settingsRepository: SettingsRepository,
    val centerRepository: CenterRepository,
    val deviceIdentityProvider: DeviceIdentityProvider,
) : ViewModel() {

    /** The device identity the settings call sends (registerDevice reads it under this name). */
    val uniqueIdDeviceRepository: DeviceIdentityProvider
        get() = deviceIdentityProvider

    /** The next screen ([NavigationTarget]). */
    val navigationEvent = SingleLiveEvent()

    /** A message to show. */
    val errorEvent = SingleLiveEvent()

    /** An account that asks for its two-factor code before it is selected. */
    val twoFactorEvent = SingleLiveEvent()

    /**
     * No account: the default error. One: its two-factor code first when it has it on, else it is
     * selected. Several: they are kept for the account selector.
     */
    fun processAccounts(accounts: List<Account>) {
        when {
            accounts.isEmpty() -> errorEvent.setValue(context.getString(R.string.default_error_message))
            accounts.size == 1 -> {
                val account = accounts.first()
                if (account.isEnabled2FA) twoFactorEvent.setValue(account) else selectAccount(account)
            }
            else -> {
                loginRepository.saveAccounts(accounts)
                navigationEvent.setValue(NavigationTarget.SELECTOR_ACCOUNT)
            }
        }
    }

    /** The account and its center become the session; its settings load next. */
    fun selectAccount(account: Account) {
        loginRepository.saveLoginData(account)
        centerRepository.saveSelectedCenter(
            CentersData(account.centerId, account.centerName, null, null, false, account.centerRequired2FA, false)
        )
        viewModelScope.launch { loadSettings() }
    }

    /**
     * With the settings stored: a temporary password is changed first, then the terms are
     * accepted, then two-step verification is set up where the center requires it, then the
     * induction, then home.
     */
    fun navigateAfterLogin() {
        val permission = settingsRepository.getMemberPermission()
        val terms = settingsRepository.getMemberPreferences().terms
        val termsAccepted = terms.isAcceptedLOPD &&
            (!settingsRepository.getCenterSettingAndPermission().centerSetting.isActiveBiometricLOPD || terms.isAnsweredBiometrics)
        navigationEvent.setValue(
            when {
                permission.isTemporalPassword -> NavigationTarget.CHANGE_PASSWORD
                !termsAccepted -> NavigationTarget.TERMS_CONDITION
                !permission.isEnabledTOTP2FA && centerRepository.isMember2FARequired() -> NavigationTarget.CONFIG_2FA
                !permission.isAnsweredOnBoarding && permission.isActiveOnBoarding -> NavigationTarget.INDUCTION
                else -> NavigationTarget.HOME
            }
        )
    }
}
