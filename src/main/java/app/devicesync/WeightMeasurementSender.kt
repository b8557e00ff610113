/*
 * Sends one weight measurement to the weight API, wrapped together with the stored access token
 * and the selected center id. The outcome comes back as SuccessResult or ErrorResult, since every
 * exception in the body is caught.
 */
package app.devicesync

import android.content.Context
import app.booking.ui4.BookingComposables
import app.prefs.LoginPrefs
import app.prefs.SelectedCenterPrefs
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.health.SendWeightMeasurementsData
import com.zalnerix.common.entities.api.health.WeightMeasurementData
import api.WeightMeasurementsApi

/**
 * Class in charge of sending weight measurements
 */
class WeightMeasurementSender(
    private val context: Context,
    private val weightApi: WeightMeasurementsApi,
    private val loginPreferences: LoginPrefs,
    private val selectedCenterPreferences: SelectedCenterPrefs
) {
    /**
     * Send a new weight measurement
     * @param measurementData WeightMeasurementData
     */
    suspend fun sendWeightMeasurements(measurementData: WeightMeasurementData) = try {
        // Read each time a measurement is sent, so a token stored since the last call is picked
        // up.
        val accessToken = loginPreferences.getAccessToken()
        val luxId = selectedCenterPreferences.getCenterId().toInt()
        // Uses a different environment string resource than ManualWeightSender, followed by a
        // fixed path resource.
        val baseUrl = BookingComposables.getEnvironmentString(context, 2131953785) + context.getString(2131952017)
        weightApi.sendWeightMeasurements(baseUrl, SendWeightMeasurementsData(accessToken, luxId, measurementData)).await()
        SuccessResult(Unit)
    } catch (e: Exception) {
        // Failures while reading the preferences, building the URL or calling the API all end
        // here.
        ErrorResult(e)
    }
}
