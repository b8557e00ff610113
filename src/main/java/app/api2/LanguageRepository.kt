/*
 * Reads the member's current language code from settings JSON and calls the language endpoints to
 * list the available languages and to change the member's language. Both network calls pass the
 * access token and the selected center id in a map next to the URL. Any exception from these calls
 * is returned as an ErrorResult.
 */
package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.prefs.LoginPrefs
import app.prefs.SelectedCenterPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.settings.api.LanguageSettingsApi
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ChangeLanguage
import com.zalnerix.common.entities.api.LanguageDataSettings

class LanguageRepository(
    private val context: Context,
    private val changeLanguageApi: LanguageSettingsApi,
    private val settingsRepository: SettingsRepository,
    private val loginPreferences: LoginPrefs,
    private val selectedCenterPreferences: SelectedCenterPrefs,
) {
    /**
     * The stored language settings JSON is parsed into LanguageDataSettings. Unlike the network
     * methods, nothing here is caught, so a parse failure reaches the caller.
     */
    fun getCurrentLanguage(): String {
        val jsonStr = settingsRepository.settingsPreferences.getLanguageSettings()
        val languageSave = Gson().fromJson(jsonStr, LanguageDataSettings::class.java)
        return languageSave.codeLanguage
    }

    suspend fun getLanguages(): Result<Any?> =
        try {
            val url = context.getEnvironmentString(R.string.AB_IP2) + context.getString(R.string.urlgetlanguages)
            val response = changeLanguageApi.fetchLanguageSettings(
                url,
                mapOf(
                    "token" to loginPreferences.getAccessToken(),
                    "idCentro" to selectedCenterPreferences.getCenterId(),
                ),
            ).await()
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    /**
     * The member id is formatted into urlchangelanguage, and ChangeLanguage carries the chosen id
     * as the body.
     */
    suspend fun changeLanguage(languageId: Int): Result<Any?> {
        return try {
            val user = loginPreferences.getIdSocio()
            val urlMember = context.getEnvironmentString(R.string.AB_IP2) +
                context.getString(R.string.urlchangelanguage, user.toString())
            changeLanguageApi.updateLanguage(
                urlMember,
                mapOf(
                    "token" to loginPreferences.getAccessToken(),
                    "idCentro" to selectedCenterPreferences.getCenterId(),
                ),
                ChangeLanguage(languageId),
            ).await()
            // The server's reply is not inspected once the await completes; success carries only
            // Unit.
            SuccessResult(Unit)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
