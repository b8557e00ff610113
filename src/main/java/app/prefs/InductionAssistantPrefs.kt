/*
 * Stores one assistant-completed flag, which setCompleted writes and assistantCompleted reads
 * back.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** Whether the member finished the induction assistant. */
class InductionAssistantPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("INDUCTION_ASSISTANT_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val completeAssistantKey = "COMPLETE_ASSISTANT"

    /**
     * False when the flag was never written or after clearData.
     */
    fun assistantCompleted(): Boolean = preferences.getBoolean(completeAssistantKey, false)

    /**
     * apply writes to disk in the background, but a read right after already sees the new value.
     */
    fun setCompleted(completed: Boolean) = preferences.edit().putBoolean(completeAssistantKey, completed).apply()

    fun clearData() = preferences.edit().clear().apply()
}
