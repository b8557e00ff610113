/*
 * Decides where the app goes after login once settings can be fetched for this device.
 * fetchDeviceIdentity runs on the IO dispatcher. A success payload is saved through
 * settingsRepository, and permission, terms and center flags then pick one NavigationTarget, which
 * is written to navigationTarget. An error payload either routes to VERIFY_EMAIL or sets the
 * wrong-login errorMessage.
 */
package app.session2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.NavigationTarget

internal suspend fun AuthViewModel.checkLoginResult() {
    when (val result = withContext(Dispatchers.IO) { fetchDeviceIdentity() }) {
        is SuccessResult -> {
            settingsRepository.saveSettings(result.data as SettingsData)
            // A temporary password beats every other check. Otherwise the terms must be accepted,
            // and if the center has biometric LOPD active the biometrics question must also be
            // answered; if not, the target is TERMS_CONDITION. Example: LOPD accepted, biometric
            // LOPD active, biometrics unanswered gives TERMS_CONDITION.
            val target = settingsRepository.getMemberPermission()
                .takeIf { it.isTemporalPassword }?.let { NavigationTarget.CHANGE_PASSWORD }
                ?: settingsRepository.getMemberPreferences().terms
                    .takeIf { terms ->
                        terms.isAcceptedLOPD && (!settingsRepository.getCenterSettingAndPermission().centerSetting.isActiveBiometricLOPD || terms.isAnsweredBiometrics)
                    }?.let {
                        when {
                            // The order matters: 2FA setup that the center requires is checked
                            // before onboarding, so a member lacking both goes to CONFIG_2FA.
                            !settingsRepository.getMemberPermission().isEnabledTOTP2FA &&
                                centersRepository.isMember2FARequired() ->
                                NavigationTarget.CONFIG_2FA

                            !settingsRepository.getMemberPermission().isAnsweredOnBoarding &&
                                settingsRepository.getMemberPermission().isActiveOnBoarding ->
                                NavigationTarget.INDUCTION

                            else -> NavigationTarget.HOME
                        }
                    } ?: NavigationTarget.TERMS_CONDITION

            navigationTarget.value = target
        }
        is ErrorResult -> {
            // The cast is inside the try, so a payload that isn't ErrorData also ends in the
            // generic error message.
            try {
                val errorData = result.data as ErrorData
                if (errorData.code == 5317) {
                    navigationTarget.value = NavigationTarget.VERIFY_EMAIL
                } else {
                    errorMessage.value = context.getString(R.string.login_member_error_wrong)
                }
            } catch (e: Exception) {
                errorMessage.value = context.getString(R.string.login_member_error_wrong)
            }
        }

        else -> {}
    }
}
