package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The push token registered for this device and the date the app was last opened. */
class RegisterTokenPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("REGISTER_TOKEN_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val tokenKey = "TOKEN"
    @JvmField val lastDateAccessAppKey = "LAST_DATE_ACCESS_APP"

    fun clearData() = preferences.edit().clear().apply()
}
