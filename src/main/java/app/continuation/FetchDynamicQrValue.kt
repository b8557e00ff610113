package app.continuation

import android.content.Context
import app.booking.ui4.BookingComposables
import app.qr2.QrApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

/**
 * Same flow as FetchDynamicQrAuth but with the qr_dynamic_value_api path. Both go through
 * fetchGarveTra and return only the value field.
 */
class FetchDynamicQrValue(
    private val context: Context,
    private val qrAuthDynamicApi: QrApi
) {
    /**
     * Retrieves the dynamic QR value from the API.
     *
     * @return A [Result] containing the dynamic QR value or the exception.
     */
    suspend fun fetch(): Result<Any?> {
        // An exception at any step is caught and returned as ErrorResult.
        return try {
            // Construct the environment string from the resources.
            val environmentString = BookingComposables.getEnvironmentString(context, R.string.test_domain)
            // Get the dynamic QR API endpoint from the resources.
            val garveTra = environmentString + context.getString(R.string.qr_dynamic_value_api)

            // Call the API to fetch the dynamic QR value.
            val value = qrAuthDynamicApi.fetchGarveTra(garveTra).await()

            // Return the dynamic QR value as a successful result.
            SuccessResult(value.value)
        } catch (e: Exception) {
            // Return an error result with the exception.
            ErrorResult(e)
        }
    }
}
