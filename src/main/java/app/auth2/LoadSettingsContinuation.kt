/*
 * Fetches settings for this device, saves them, and then posts exactly one LaunchAction chosen
 * from the saved permissions, preferences and center settings. Errors either set errorMessage and
 * end loading, redirect to email verification, or just end loading. The settings must be saved
 * before the checks run, because each check reads back from settingsRepository.
 */
package app.auth2

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import app.result.ErrorResult
import app.result.SuccessResult
import app.launch.LaunchAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AuthViewModel.loadSettings() {
    // The device identity is fetched and sent on the IO dispatcher.
    val settingsResult = withContext(Dispatchers.IO) { sendDeviceIdentity() }
    when (settingsResult) {
        is SuccessResult -> {
            settingsRepository.saveSettings(settingsResult.data as SettingsData)
            // The branches are checked in order and the first match wins; a member with a
            // temporary password who has also not accepted LOPD goes to PASSWORD, not
            // TERMS_CONDITIONS.
            when {
                settingsRepository.getMemberPermission().isTemporalPassword -> navigationEvents.postValue(LaunchAction.PASSWORD)
                // Terms are shown when LOPD is not accepted, or when the center turns on biometric
                // LOPD and the member has not answered the biometrics question.
                !settingsRepository.getMemberPreferences().terms.isAcceptedLOPD ||
                    (settingsRepository.getCenterSettingAndPermission().centerSetting.isActiveBiometricLOPD &&
                        !settingsRepository.getMemberPreferences().terms.isAnsweredBiometrics) -> navigationEvents.postValue(LaunchAction.TERMS_CONDITIONS)
                // 2FA setup is required only when TOTP is off and centersRepository reports 2FA as
                // required for the member.
                !settingsRepository.getMemberPermission().isEnabledTOTP2FA && centersRepository.isMember2FARequired() -> navigationEvents.postValue(LaunchAction.CONFIG_2FA)
                !settingsRepository.getMemberPermission().isAnsweredOnBoarding && settingsRepository.getMemberPermission().isActiveOnBoarding -> navigationEvents.postValue(LaunchAction.INDUCTION)
                else -> navigationEvents.postValue(LaunchAction.HOME)
            }
        }
        is ErrorResult -> {
            // If the error payload is not ErrorData the cast throws, and the catch still ends
            // loading.
            try {
                val error: ErrorData = settingsResult.data as ErrorData
                when (error.code) {
                    // Codes 10, 1125 and 13000 share one string resource and end loading; other
                    // unlisted codes end loading with no message.
                    10, 1125, 13000 -> {
                        errorMessage.value = context.getString(2131952403)
                        finishLoading()
                    }
                    // This branch navigates without calling finishLoading.
                    5317 -> navigationEvents.postValue(LaunchAction.VERIFY_EMAIl)
                    else -> finishLoading()
                }
            } catch (e: Exception) {
                finishLoading()
            }
        }
    }
}
