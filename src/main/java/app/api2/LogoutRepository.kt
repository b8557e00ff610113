package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.chat.ChatAuthFetcher
import app.prefs.LoginPrefs
import app.prefs.RegisterTokenPrefs
import app.prefs.SelectedCenterPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.LogoutParams

class LogoutRepository constructor(
    private val context: Context,
    private val logoutApi: LogoutApi,
    private val loginPreferences: LoginPrefs,
    private val centerPreferences: SelectedCenterPrefs,
    private val preferencesUtils: PreferencesUtils,
    private val deviceTokenPreference: RegisterTokenPrefs,
    private val chatAuthRepository: ChatAuthFetcher
) {
    /**
     * Reads the token, center and last-access date before any preferences are cleared, so
     * clearPreferences must run only after this call.
     */
    suspend fun logout(): Result {
        try {
            val url = getEnvironmentString(context, R.string.URL_TGYM_API_WORDPRESS) +
                context.resources.getString(R.string.API_LOGOUT)

            val accessToken = loginPreferences.getAccessToken()
            val lastCenterIdSelected = centerPreferences.getCenterId()
            // A missing last-access date is sent as an empty string.
            val lastDateAccessApp = deviceTokenPreference.preferences
                .getString(deviceTokenPreference.lastDateAccessAppKey, "").orEmpty()

            val logoutParams =
                LogoutParams(
                    accessToken = accessToken,
                    lastCenterSelected = lastCenterIdSelected,
                    lastDateAccessApp = lastDateAccessApp
                )

            logoutApi.logout(url = url, logoutParams = logoutParams).await()
            return SuccessResult(Unit)
        } catch (exception: Exception) {
            return ErrorResult(exception = exception)
        }
    }

    /**
     * Wipes every preference group, including the access token and device registration data, so
     * nothing from the session survives.
     */
    fun clearPreferences() {
        preferencesUtils.loginPreferences.clearData()
        preferencesUtils.centerPreferences.clearData()
        preferencesUtils.settingsPreferences.clearData()
        preferencesUtils.accountsPreferences.clearData()
        preferencesUtils.sessionPreferences.clearData()
        preferencesUtils.registerTokenPreferences.clearData()
        preferencesUtils.chatPreferences.clearData()
        preferencesUtils.notificationPreferences.clearData()
        preferencesUtils.historyPreferences.clearData()
        preferencesUtils.themePreferences.clearData()
        preferencesUtils.userPreferences.clearData()
    }
}
