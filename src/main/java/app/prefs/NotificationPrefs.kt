package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The push notification that opened the app: whether it was opened, its type, id and message. The
 * launcher writes them (notifications.NotificationRepository, same file and keys); home reads them.
 */
class NotificationPrefs(context: Context) {
    @JvmField val sharedPreferences: SharedPreferences = context.getSharedPreferences("NOTIFICATION_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val notificationIdKey = "idKey"
    @JvmField val wasOpenKey = "wasOpenKey"
    @JvmField val typeKey = "typeKey"
    @JvmField val payloadKey = "payloadKey"

    fun clearData() = sharedPreferences.edit().clear().apply()
}
