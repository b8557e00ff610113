/*
 * Sets the member's push-notification preference on the server and, separately, in local settings.
 * setNotificationPush leaves the local flag untouched, and setEnabledNotificationPush makes no
 * network call, so the two must be kept in step by whoever calls them.
 */
package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.prefs.LoginPrefs
import app.prefs.SettingsPreferences
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ParamsNotificationPushLopd
import remote.CheckNotificationApi

class NotificationPushRepository constructor(
    private val context: Context,
    private val checkNotificationApi: CheckNotificationApi,
    @JvmField val settingsPreferences: SettingsPreferences,
    private val loginPreferences: LoginPrefs
) {
    suspend fun setNotificationPush(enable: Boolean): Result<Any?> {
        try {
            // The member id from login preferences fills the placeholder in the endpoint path.
            val url = getEnvironmentString(context, R.string.URL_TGYM_API) +
                context.getString(R.string.API_USER_CAN_RECEIVE_NOTIFICATION_PUSH, loginPreferences.getIdSocio())
            val params = ParamsNotificationPushLopd(wantPreference = enable)
            checkNotificationApi.setNotificationPush(url = url, params = params).await()
            // The response is ignored; success only means the request completed without throwing.
            return SuccessResult(Unit)
        } catch (exception: Exception) {
            return ErrorResult(exception)
        }
    }

    /** Stores whether the member gets push notifications (the setting the notices screen also writes). */
    fun setEnabledNotificationPush(enabled: Boolean) {
        settingsPreferences.preferences.edit()
            .putBoolean(settingsPreferences.notificationPushKey, enabled)
            .apply()
    }
}
