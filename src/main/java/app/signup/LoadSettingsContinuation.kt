/*
 * After login, registers the device on the IO dispatcher and branches on the result. Success saves
 * settings and navigates onward. An error either routes to e-mail verification or posts a generic
 * error message.
 */
package app.signup

import navigation.NavigationTarget
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PostLoginViewModel.loadSettings() {
    val result = withContext(Dispatchers.IO) {
        registerDevice()
    }
    // A result that is neither SuccessResult nor ErrorResult falls through with no navigation and
    // no error event.
    if (result is SuccessResult) {
        settingsRepository.saveSettings(result.data as SettingsData)
        navigateAfterLogin()
    } else if (result is ErrorResult) {
        // If the payload is not ErrorData, the cast throws and the catch posts the same generic
        // error as any other code.
        try {
            // error code 5317: the e-mail address still has to be verified
            if ((result.data as ErrorData).code == 5317) {
                navigationEvent.setValue(NavigationTarget.VERIFY_EMAIL)
            } else {
                errorEvent.setValue(context.getString(R.string.error_get_settings))
            }
        } catch (e: Exception) {
            errorEvent.setValue(context.getString(R.string.error_get_settings))
        }
    }
}
