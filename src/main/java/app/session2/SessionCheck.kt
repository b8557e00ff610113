/*
 * Decides where the app goes after login and posts that navigation target to the LoginViewModel's
 * loadingState. It requests settings for this device on the IO dispatcher and saves them before
 * reading any flag, because every later check reads them back through the settings repository. An
 * error result posts VERIFY_EMAIL for code 5317 and null for anything else. A result that is
 * neither a success nor an error posts nothing.
 */
package app.session2

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationTarget

class SessionCheck(
    private val owner: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form LoginViewModel starts (the continuation argument is not kept). */
    constructor(owner: LoginViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check() {
        val dispatcher = Dispatchers.IO
        // The cast throws ClassCastException if the login call returns anything other than a
        // Result.
        val result = withContext(dispatcher) { DeviceIdentityLogin(owner).login() } as Result<*>
        if (result is SuccessResult<*>) {
            val settings = result.data as SettingsData
            owner.settingsRepository.saveSettings(settings)
            val settingsRepository = owner.settingsRepository
            val isTemporalPassword = settingsRepository.getMemberPermission().isTemporalPassword
            val loadingState = owner.loadingState
            // The checks run in priority order, and a temporary password wins over everything
            // else. Next, the LOPD terms must be accepted, and when biometric consent is active it
            // must also be answered; otherwise the target is TERMS_CONDITION. For example,
            // accepted terms with active but unanswered biometrics gives TERMS_CONDITION.
            if (isTemporalPassword) {
                loadingState.postValue(NavigationTarget.CHANGE_PASSWORD)
            } else if (settingsRepository.getMemberPreferences().terms.isAcceptedLOPD &&
                (!settingsRepository.getCenterSettings().centerSetting.isActiveBiometricLOPD ||
                    settingsRepository.getMemberPreferences().terms.isAnsweredBiometrics)
            ) {
                // Once the terms pass, 2FA setup comes first when it is required and not yet
                // enabled. After that comes onboarding, when it is active and unanswered;
                // otherwise the target is HOME. For example, 2FA not required and onboarding
                // active but already answered gives HOME.
                if (!settingsRepository.getMemberPermission().isEnabledTOTP2FA && owner.centersRepository.isMember2FARequired()) {
                    loadingState.postValue(NavigationTarget.CONFIG_2FA)
                } else if (!settingsRepository.getMemberPermission().isAnsweredOnBoarding &&
                    settingsRepository.getMemberPermission().isActiveOnBoarding
                ) {
                    loadingState.postValue(NavigationTarget.INDUCTION)
                } else {
                    loadingState.postValue(NavigationTarget.HOME)
                }
            } else {
                loadingState.postValue(NavigationTarget.TERMS_CONDITION)
            }
        } else if (result is ErrorResult<*>) {
            try {
                val errorData = result.data as ErrorData
                // 5317: the account's e-mail still has to be verified
                if (errorData.code == 5317) {
                    owner.loadingState.postValue(NavigationTarget.VERIFY_EMAIL)
                } else {
                    owner.loadingState.postValue(null)
                }
            } catch (e: Exception) {
                owner.loadingState.postValue(null)
            }
        }
    }
}
