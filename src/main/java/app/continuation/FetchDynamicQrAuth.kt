package app.continuation

import android.content.Context
import app.booking.ui4.BookingComposables
import app.qr2.QrApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

/**
 * Wraps one call to the dynamic QR endpoint on the test domain and returns only the value field of
 * the response.
 */
class FetchDynamicQrAuth(
    private val context: Context,
    private val qrAuthDynamicApi: QrApi
) {
    /**
     * Retrieves a dynamic QR value for authentication purposes.
     * This function constructs a request to fetch a dynamic QR code value.
     * 
     * @return A successful result containing the dynamic QR value, or an error result
     */
    suspend fun fetch(): Result<Any?> {
        // Any exception from building the URL or awaiting the call becomes an ErrorResult, so
        // callers get a Result instead of a throw.
        return try {
            // Construct the URL for the dynamic QR API endpoint
            val environmentString = BookingComposables.getEnvironmentString(context, R.string.test_domain)
            // The path is appended directly to the environment string, so any separator must
            // already be in one of them.
            val garveTra = environmentString + context.getString(R.string.qr_dynamic_api)

            // Make the API call to fetch the dynamic QR code
            val value = qrAuthDynamicApi.fetchGarveTra(garveTra).await()

            // Return the successful result with the dynamic QR value
            SuccessResult(value.value)
        } catch (e: Exception) {
            // Return an error result if any exception occurs during the API call
            ErrorResult(e)
        }
    }
}
