package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The session of the logged-in member: access token, member id, centers and language. */
class LoginPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE)
    @JvmField val accessTokenKey = "accessToken"
    @JvmField val idSocioKey = "idSocio"
    @JvmField val idCentroKey = "idCentro"
    @JvmField val centersKey = "centers"
    @JvmField val languageKey = "language"

    fun getAccessToken(): String = preferences.getString(accessTokenKey, "") ?: ""

    fun setAccessToken(accessToken: String) = preferences.edit().putString(accessTokenKey, accessToken).apply()

    fun getIdSocio(): Int = preferences.getInt(idSocioKey, -1)

    fun setIdSocio(idSocio: Int) = preferences.edit().putInt(idSocioKey, idSocio).apply()

    fun setCenters(centers: String) = preferences.edit().putString(centersKey, centers).apply()

    fun setLanguage(language: String) = preferences.edit().putString(languageKey, language).apply()

    fun clearData() = preferences.edit().clear().apply()
}
