/*
 * Holds chat state in a private preferences file that callers read and write directly through
 * prefs, with no accessors here.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** Chat notification settings and which conversation or screen is on display. */
class ChatPrefs(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("CHAT_PREFERENCES", Context.MODE_PRIVATE)
    /**
     * Three pairs of names share a string each (this and hasToShowNotificationsKey,
     * notificationModeKey and currentScreenDisplayedKey, currentChatKey and
     * conversationIdDisplayedKey), so each pair reads and writes one stored entry.
     */
    @JvmField val notificationsEnabledKey = "HAS_TO_SHOW_NOTIFICATIONS"
    @JvmField val notificationModeKey = "CURRENT_SCREEN_DISPLAYED"
    @JvmField val currentChatKey = "CONVERSATION_ID_DISPLAYED"
    @JvmField val conversationIdDisplayedKey = "CONVERSATION_ID_DISPLAYED"
    @JvmField val currentScreenDisplayedKey = "CURRENT_SCREEN_DISPLAYED"
    @JvmField val hasToShowNotificationsKey = "HAS_TO_SHOW_NOTIFICATIONS"

    fun clearData() = prefs.edit().clear().apply()
}
