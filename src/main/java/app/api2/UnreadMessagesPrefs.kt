package app.api2

import android.content.Context
import android.content.SharedPreferences

/**
 * Whether the unread-message counts must be loaded again before the diary shows its cards (a new
 * chat message sets the flag).
 */
class UnreadMessagesPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("UNREAD_MESSAGES_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val updateUnreadKey = "UPDATE_UNREAD"

    fun clearData() = preferences.edit().clear().apply()
}
