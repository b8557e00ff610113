/*
 * Registers a push token with the server, sending the token together with a source label and an
 * optional center id read from resources; the outcome comes back as a Result and no exception
 * escapes the method.
 */
package app.api2

import android.content.Context
import android.os.Build
import app.api.RegisterTokenApi
import app.prefs.RegisterTokenPrefs
import app.prefs.VersionPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString
import com.zalnerix.common.entities.api.RegisterTokenData
import retrofit2.HttpException

class RegisterTokenRequest(private val context: Context,
                           private val registerTokenApi: RegisterTokenApi,
                           @JvmField val registerFirebasePreference: RegisterTokenPrefs,
                           private val versionPreferences: VersionPrefs) {
    suspend fun registerToken(token: String): Result<Any?> {
        return try {
            val url = context.getEnvironmentString(R.string.prop_environment_token) + context.getString(R.string.URL_REGISTER_TOKEN)
            // Example: version name 2.3.1 on API level 33 gives the source "android 2.3.1 (33)".
            val source = "android ${versionPreferences.getVersionName()} (${Build.VERSION.SDK_INT})"
            // A blank center resource sends a null id; non-numeric text makes toInt throw, and the
            // catch below turns that into an ErrorResult before any request is made.
            val centerId = context.getString(R.string.prop_center_id).let { center -> if (center.isBlank()) null else center.toInt() }
            val bodyToken = RegisterTokenData(token, source, centerId)
            val response = registerTokenApi.registerToken(
                url = url,
                data = bodyToken
            ).await()
            if (response.code() == 200) SuccessResult(Unit) else ErrorResult(Throwable())
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
