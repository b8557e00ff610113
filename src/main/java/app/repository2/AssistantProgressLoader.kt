/*
 * Builds the assistant-progress endpoint from the integrations base URL plus a path, awaits the
 * API call, and wraps the response in SuccessResult or any thrown Exception in ErrorResult, so
 * callers never see an exception.
 */
package app.repository2

import android.content.Context
import app.booking.ui4.BookingComposables
import app.home.api.AssistantProgressApi
import app.prefs.LoginPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

class AssistantProgressLoader(val context: Context, val loginPreferences: LoginPrefs, val assistantProgressDataApi: AssistantProgressApi) {
    suspend fun loadAssistantProgress():Result<Any?>{
        return  try {
            val t = BookingComposables.getEnvironmentString(context = context, key = R.string.fit_id_url_integrations)
            // The member id from LoginPrefs fills the format argument of the path string resource.
            val f = t + context.getString(R.string.user_integration_fintonic, loginPreferences.getIdSocio())
            val api = assistantProgressDataApi.fetchAssistantProgress(f).await()
            SuccessResult(api)
        }catch (e:Exception){
            ErrorResult(e)
        }
    }
}
