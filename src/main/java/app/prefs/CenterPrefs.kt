package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Center tab state: whether to scroll to the contact. The diary's contact action sets it as the chat
 * contact seen (MarkChatContactSeen), the center tab reads it as its scroll to the contact and clears
 * it (CenterTabsLoader): one flag under two names.
 */
class CenterPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("CENTER_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val chatContactSeenKey = "SCROLL_TO_CONTACT"
    @JvmField val scrollToContactKey = "SCROLL_TO_CONTACT"

    fun clearData() = preferences.edit().clear().apply()
}
