package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The id of the health device paired last. */
class DeviceIdPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("DEVICE_ID_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val deviceIdKey = "DEVICE_ID"

    fun clearData() = preferences.edit().clear().apply()
}
