/*
 * Ends a session on the server and wipes local state. logout reads the access token, the last
 * selected center and the push token from preferences, sends them to the logout endpoint, and
 * returns SuccessResult(Unit) or wraps any exception. clearPreferences is a separate step that
 * empties every preference group, including the stored accounts list.
 */
package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.chat.ChatAuthFetcher
import app.prefs.AccountsPrefs
import app.prefs.LoginPrefs
import app.prefs.RegisterTokenPrefs
import app.prefs.SelectedCenterPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.LogoutParams
import data.preferences.PreferencesUtils
import remote.LogoutApi

class LogoutRepository constructor(
    @JvmField val context: Context,
    private val logoutApi: LogoutApi,
    private val loginPreferences: LoginPrefs,
    private val centerPreferences: SelectedCenterPrefs,
    private val preferencesUtils: PreferencesUtils,
    private val deviceTokenPreference: RegisterTokenPrefs,
    @JvmField val chatAuthRepository: ChatAuthFetcher
) {
    /**
     * Reads the access token, center and push token before any preferences are cleared, so
     * clearPreferences must run only after this call.
     */
    suspend fun logout(): Result<Any?> {
        try {
            // Uses the WordPress base URL string, unlike the login calls, which use URL_TGYM_API.
            val url = getEnvironmentString(context, R.string.URL_TGYM_API_WORDPRESS) +
                context.resources.getString(R.string.API_LOGOUT)

            val accessToken = loginPreferences.getAccessToken()
            val lastCenterIdSelected = centerPreferences.getCenterId()
            // A missing push token is sent as an empty string.
            val deviceToken = deviceTokenPreference.preferences
                .getString(deviceTokenPreference.tokenKey, "").orEmpty()

            val logoutParams =
                LogoutParams(
                    accessToken = accessToken,
                    idCentro = lastCenterIdSelected,
                    token = deviceToken
                )

            logoutApi.logout(url = url, logoutParams = logoutParams).await()
            return SuccessResult(Unit)
        } catch (exception: Exception) {
            // Every failure, HTTP or not, is returned as the raw exception. No error body is
            // parsed here, and nothing is cleared on failure.
            return ErrorResult(exception = exception)
        }
    }

    /**
     * Clears each group through preferencesUtils, then builds a fresh AccountsPrefs from the
     * context to clear the saved accounts list. Nothing here contacts the server.
     */
    fun clearPreferences() {
        preferencesUtils.loginPreferences.clearData()
        preferencesUtils.selectedCenterPreferences.clearData()
        preferencesUtils.settingsPreferences.clearData()
        preferencesUtils.infoMessagePreferences.clearData()
        preferencesUtils.adsPreferences.clearData()
        preferencesUtils.deviceTokenPreference.clearData()
        preferencesUtils.basculeConfigPreferences.clearData()
        preferencesUtils.tokenListPreferences.clearData()
        preferencesUtils.inductionAssistantPreferences.clearData()
        preferencesUtils.faceRecognitionPreferences.clearData()
        preferencesUtils.workoutPreferences.clearData()
        AccountsPrefs(context).clearData()
    }
}
