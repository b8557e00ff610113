/*
 * Fetches the logged-in member's personal data. The member id from login preferences fills the
 * endpoint path, the call suspends on the API, and the response comes back in a SuccessResult,
 * while any exception is wrapped in an ErrorResult.
 */
package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.prefs.LoginPrefs
import app.prefs.SettingsPreferences
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.PersonalData
import remote.PersonalDataApi

class PersonalDataRepository constructor(
    private val context: Context,
    private val personalDataApi: PersonalDataApi,
    @JvmField val settingsPreferences: SettingsPreferences,
    private val loginPreferences: LoginPrefs
) {
    suspend fun getPersonalData(): Result<Any?> {
        try {
            val url =
                getEnvironmentString(context, R.string.URL_TGYM_API) + context.resources.getString(
                    R.string.API_PERSONAL_DATA,
                    loginPreferences.getIdSocio()
                )
            // Any failure, whether HTTP or parsing, lands in the catch below and becomes an
            // ErrorResult.
            val personalData = personalDataApi.getPersonalData(url = url).await()
            return SuccessResult(personalData)
        } catch (exception: Exception) {
            return ErrorResult(exception)
        }
    }
}
