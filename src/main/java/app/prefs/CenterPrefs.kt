package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** Center tab state: whether the contact was seen and whether to scroll to it. */
class CenterPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("CENTER_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val chatContactSeenKey = "CHAT_CONTACT_SEEN"
    @JvmField val scrollToContactKey = "SCROLL_TO_CONTACT"

    fun clearData() = preferences.edit().clear().apply()
}
