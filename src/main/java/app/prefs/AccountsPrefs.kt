package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The accounts of the last login, as JSON. */
class AccountsPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("ACCOUNTS_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val accountsKey = "ACCOUNTS"

    fun clearData() = preferences.edit().clear().apply()
}
