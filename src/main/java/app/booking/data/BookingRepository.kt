/*
 * Posts a booking to an endpoint built from the environment base URL and a path formatted with
 * iccId. bookActivity can send a seat, and bookActivityWithDetails sends a place id instead. Both
 * discard the response body, return SuccessResult(Unit) when the post completes, and turn any
 * exception into an ErrorResult.
 */
package app.booking.data

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.booking2.BookingApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.booking.BookingParams

/**
 * Repository for Booking operations
 */
class BookingRepository(
    private val context: Context,
    private val bookActivityApi: BookingApi,
) {

    /**
     * premium is sent as forceBuyWithCredits and typeBook as idGuest. idRent decides whether a
     * seat is included.
     */
    suspend fun bookActivity(
        iccId: Int,
        idRent: Int?,
        activityId: String,
        premium: Boolean,
        typeBook: String?,
    ): Result<Unit> {
        return try {
            val endpoint = context.getEnvironmentString(R.string.url_ano) +
                    context.resources.getString(R.string.endpoint_postBook, iccId)

            // Null and 0 both mean no seat: idRent = 0 sends bookedSeat = null, and idRent = 12
            // sends bookedSeat = 12.
            val params = if (idRent == null || idRent == 0) {
                BookingParams(
                    connectionClientId = activityId,
                    bookedSeat = null,
                    forceBuyWithCredits = premium,
                    idGuest = typeBook
                )
            } else {
                BookingParams(
                    connectionClientId = activityId,
                    bookedSeat = idRent,
                    forceBuyWithCredits = premium,
                    idGuest = typeBook
                )
            }

            // The reply is ignored, so success means only that await did not throw.
            bookActivityApi.postBooking(endpoint, params).await()
            SuccessResult(Unit)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * bookingId is sent as the place (idPosition) and the typeBook argument as the guest (idGuest);
     * no seat is sent.
     */
    suspend fun bookActivityWithDetails(
        iccId: Int,
        bookingId: String,
        activityId: String,
        premium: Boolean,
        typeBook: String?,
    ): Result<Unit> {
        return try {
            val endpoint = context.getEnvironmentString(R.string.url_ano) +
                    context.resources.getString(R.string.endpoint_postBook, iccId)

            val params = BookingParams(
                connectionClientId = activityId,
                forceBuyWithCredits = premium,
                idPosition = bookingId,
                idGuest = typeBook
            )

            // As in bookActivity, only the absence of an exception decides success.
            bookActivityApi.postBooking(endpoint, params).await()
            SuccessResult(Unit)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
