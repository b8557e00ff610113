package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The app version and environment the Application writes at start. */
class VersionPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val key = "mainVersionName"

    fun getVersionName(): String = preferences.getString(key, "") ?: ""
}
