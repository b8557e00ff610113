package app.continuation

import android.content.Context
import app.booking.ui4.BookingComposables
import app.qr2.QrApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

/**
 * Class responsible for fetching a QR value with a specified time of life.
 *
 * @property context The context of the application.
 * @property qrApi The QrApi object for API calls.
 */
class FetchQrWithTimeOfLife(
    private val context: Context,
    private val qrApi: QrApi
) {
    /**
     * Function to fetch a QR value with a specified time of life.
     *
     * @param qrId The value inserted into the endpoint.
     * @return A Result object containing the QR value or the exception.
     */
    suspend fun fetch(qrId: Int): Result<Any?> {
        // Failures while formatting the endpoint or awaiting the request are returned as
        // ErrorResult. Unlike the dynamic fetchers, the whole response is wrapped, not a single
        // field.
        return try {
            // Construct the endpoint for fetching a QR value with a specific time of life.
            val environmentString = BookingComposables.getEnvironmentString(context, R.string.test_domain)
            // qrId fills the format argument of qr_time_of_life_value. The formatted path is then
            // appended to the test domain base.
            val qrTimeOfLife = environmentString + context.getString(R.string.qr_time_of_life_value, qrId)

            // Execute the API call to fetch the QR value.
            val value = qrApi.fetchQrWithTimeOfLife(qrTimeOfLife).await()

            // Return the fetched QR value wrapped in a success Result.
            SuccessResult(value)
        } catch (e: Exception) {
            // Return an error Result if any exception occurs during the fetch operation.
            ErrorResult(e)
        }
    }

    /** The QR of the given type with its time to live (see [fetch]). */
    suspend fun getQR(qrId: Int): Result<Any?> = fetch(qrId)
}
