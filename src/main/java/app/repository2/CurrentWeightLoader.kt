/*
 * Fetches the member's last measure by joining the integrations base URL with a path formatted
 * with the member id, awaiting the request, and returning SuccessResult or, on any Exception,
 * ErrorResult.
 */
package app.repository2

import android.content.Context
import app.booking.ui4.BookingComposables
import app.home.api.CurrentWeightApi
import app.prefs.LoginPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

class CurrentWeightLoader(val context: Context, val currentWeightApi: CurrentWeightApi, val loginPreferences: LoginPrefs) {
    suspend fun loadCurrentWeight():Result<Any?>{
        return try{
            val t = BookingComposables.getEnvironmentString(context, key = R.string.fit_id_url_integrations)
            val f = t + context.getString(R.string.anthropo_get_last_measure_v3, loginPreferences.getIdSocio())
            val api = currentWeightApi.fetchCurrentWeight(f).await()
            SuccessResult(api)
        }catch (e:Exception){
            ErrorResult(e)
        }
    }
}
