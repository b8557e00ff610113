/*
 * Registers a manually entered weight by building a URL for the logged-in member and sending the
 * data through the weight API. Any exception comes back as an ErrorResult instead of being thrown.
 */
package app.devicesync

import android.content.Context
import app.api2.LoginRepository
import app.booking.ui4.BookingComposables
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import api.WeightMeasurementsApi

/**
 * Class in charge of sending manual weight measurements
 */
class ManualWeightSender(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val weightApi: WeightMeasurementsApi
) {
    /**
     * Register user weight from the manual mode
     */
    suspend fun registerManualWeight(weightData: ManualRegisterWeightData) = try {
        val baseUrl = BookingComposables.getEnvironmentString(context, 2131953796)
        // The member id from the login preferences is formatted into the string resource, so the
        // endpoint path differs per member.
        val registerWeightUrl = baseUrl + context.getString(2131952001, loginRepository.loginPreferences.getIdSocio())
        // If the awaited call throws, the catch below turns it into an ErrorResult.
        weightApi.registerManualWeight(registerWeightUrl, weightData).await()
        SuccessResult(Unit)
    } catch (e: Exception) {
        ErrorResult(e)
    }
}
