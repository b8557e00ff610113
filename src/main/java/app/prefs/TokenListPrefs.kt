package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/** The access tokens of the member's accounts (JSON list) and whether the account selector is on. */
class TokenListPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("TOKEN_LIST_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val tokenListKey = "TOKEN_LIST"
    @JvmField val tokenListEnableKey = "TOKEN_LIST_ENABLE"

    fun getTokenList(): String = preferences.getString(tokenListKey, "") ?: ""

    fun saveTokenList(tokens: Set<String>) = preferences.edit().putString(tokenListKey, Gson().toJson(tokens)).apply()

    fun saveTokenListEnable(enable: Boolean) = preferences.edit().putBoolean(tokenListEnableKey, enable).apply()

    fun clearData() = preferences.edit().clear().apply()
}
