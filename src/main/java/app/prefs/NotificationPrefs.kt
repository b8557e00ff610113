package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The push notification that opened the app: its id and whether it was opened. */
class NotificationPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("NOTIFICATION_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val notificationIdKey = "NOTIFICATION_ID"
    @JvmField val wasOpenKey = "WAS_OPEN"

    fun clearData() = preferences.edit().clear().apply()
}
