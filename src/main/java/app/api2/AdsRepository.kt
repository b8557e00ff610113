/*
 * Fetches the ads payload from the backend and wraps it in a Result: loadAds joins an
 * environment-specific segment with the ads path, sends the stored ad id only when it is not
 * blank, and turns a null response or any thrown exception into an ErrorResult rather than letting
 * it escape.
 */
package app.api2

import android.content.Context
import api.AdsApi
import app.prefs.AdsPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ads.AdsData
import app.booking.ui4.getEnvironmentString

class AdsRepository(
    private val context: Context,
    private val adsApi: AdsApi,
    @JvmField val adsPreferences: AdsPrefs
) {

    suspend fun loadAds(): Result<Any?> {
        return try {

            val url = "${context.getEnvironmentString(R.string.EnvironmentSegmentUrlNearMe)}${
                context.getString(R.string.BaseUrlGetAds)
            }"

            val request = adsApi.getAds(url, adsPreferences.getIdAdsString().ifBlank { null })
            val response = request.await()
            if (response != null) {
                SuccessResult(response)
            } else {
                ErrorResult(Exception())
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
