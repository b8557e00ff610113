package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.prefs.LoginPrefs
import app.prefs.SelectedCenterPrefs
import app.prefs.SettingsPreferences
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ChangePassword
import com.zalnerix.common.entities.api.ChangePasswordParameters
import com.zalnerix.common.entities.api.PersonalDataSettings
import remote.ChangePasswordApi

class ChangePasswordUseCase(
    private val context: Context,
    private val changePasswordApi: ChangePasswordApi,
    private val loginPreferences: LoginPrefs,
    private val selectedCenterPreferences: SelectedCenterPrefs,
    private val settingsPreferences: SettingsPreferences
) {
    /**
     * Sends the current and the new password with the session token and the selected center; the
     * service's answer (whether it took the change) is returned as it came.
     */
    suspend fun changePassword(password: String, newPassword: String): Result<ChangePassword> {
        return try {
            val url = context.getEnvironmentString(R.string.prop_environment) + context.getString(R.string.URL_CHANGE_PASSWORD)
            val params = ChangePasswordParameters(
                accessToken = loginPreferences.getAccessToken(),
                idCenter = selectedCenterPreferences.getCenterId(),
                newPassword = newPassword,
                repeatNewPassword = password
            )
            SuccessResult(changePasswordApi.changePassword(url, params).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /** The e-mail of the member's stored personal data, or "" before the settings are saved. */
    fun getSavedEmailUser(): String {
        val data = settingsPreferences.preferences.getString(settingsPreferences.personalDataKey, "")
        return Gson().fromJson(data ?: "", PersonalDataSettings::class.java)?.email ?: ""
    }
}
