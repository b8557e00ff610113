package app.continuation

import android.content.Context
import app.booking.ui4.BookingComposables
import app.qr2.QrAuthApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.qr.QRDataAccessControl

class FetchQrAccessControl(
    private val context: Context,
    private val qrAccessControlApi: QrAuthApi
) {

    /**
     * Sends the access data of the given QR to the access control endpoint
     * and returns a Result object containing the response.
     *
     * @param loginData The QR access control data to send.
     * @return A Result object containing the response, or the exception.
     */
    suspend fun fetch(loginData: QRDataAccessControl): Result<Any?> {
        // Only accessData from loginData is posted. Its other fields are not sent.
        return try {
            // construye la endpoint base
            val environmentString = BookingComposables.getEnvironmentString(context, R.string.access_control_domain)
            // Built on the access control domain, not the test domain used by the other QR
            // fetchers.
            val loginEndpoint = environmentString + context.getString(R.string.login_with_dynamic_qr)

            // genera la llamada
            val qrAccessControlResponse = qrAccessControlApi.postQrAuth(
                loginEndpoint,
                loginData.accessData
            ).await()

            // The full response is returned inside SuccessResult. Any exception, including one
            // from await, becomes ErrorResult.
            SuccessResult(qrAccessControlResponse)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /** The scanned QR's JSON as access-control data, or null when it is not such a payload. */
    fun parseJsonToClass(json: String?): QRDataAccessControl? =
        try {
            Gson().fromJson(json, QRDataAccessControl::class.java)
        } catch (e: Exception) {
            null
        }

    /** Sends the scanned QR's access data (see [fetch]). */
    suspend fun getQr(loginData: QRDataAccessControl): Result<Any?> = fetch(loginData)
}
