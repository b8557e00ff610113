package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** Whether the app is in the foreground; the Application writes it on the process lifecycle. */
class ForegroundPrefs(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("FOREGROUND_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val foregroundKey = "IS_IN_FOREGROUND"

    fun isInForeground(): Boolean = prefs.getBoolean(foregroundKey, false)
}
