package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CentersData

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

    /** The member id under the names other versions' screens read it by. */
    fun getUserId(): Int = getIdSocio()

    fun getIdUser(): Int = getIdSocio()

    fun getId(): Int = getIdSocio()

    fun getMemberId(): Int = getIdSocio()

    fun getAccountId(): Int = getIdSocio()

    val customerId: Int
        get() = getIdSocio()

    fun setIdSocio(idSocio: Int) = preferences.edit().putInt(idSocioKey, idSocio).apply()

    /**
     * The id of the center the member logged in to: login stores the chosen center as the only
     * entry of the centers list (LoginRepository.saveLoginData); -1 before any login.
     */
    fun getCenterId(): Int {
        val centers = preferences.getString(centersKey, null) ?: return -1
        return Gson().fromJson(centers, Array<CentersData>::class.java)?.firstOrNull()?.id ?: -1
    }

    fun setCenters(centers: String) = preferences.edit().putString(centersKey, centers).apply()

    fun setLanguage(language: String) = preferences.edit().putString(languageKey, language).apply()

    fun clearData() = preferences.edit().clear().apply()
}
