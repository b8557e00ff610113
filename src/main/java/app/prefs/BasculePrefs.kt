/*
 * Names a private preferences file and its configured-flag key, which callers read and write
 * directly; clearData empties the whole file.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** Whether the scale (báscula) is configured. */
class BasculePrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("BASCULE_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val key = "BASCULE_CONFIGURED"

    fun clearData() = preferences.edit().clear().apply()
}
