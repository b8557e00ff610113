/*
 * Cancels a booking in two variants. Each posts a CancelBookingGuest body to the delete_booking
 * path formatted with the booking id, wraps the awaited response in SuccessResult and turns any
 * exception into ErrorResult.
 */
package app.booking.data

import android.content.Context

import app.booking.ui4.getEnvironmentString
import app.booking2.CancelBookingApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

import com.zalnerix.common.entities.api.booking.CancelBookingGuest

class BookingCancelRemoteSource(
    private val context: Context,
    private val deleteBookingApi: CancelBookingApi
) {

    suspend fun cancelGuestBooking(id: Int, guestId: String): Result<Unit> {
        return try {
            val url: String = getEnvironmentString(context, R.string.base_url) +
                    context.resources.getString(R.string.delete_booking, id)
            // Sends only connectionClientId, filled from guestId, through the API's cancelBooking
            // call.
            val response = deleteBookingApi.cancelBooking(
                url,
                CancelBookingGuest(
                    connectionClientId = guestId
                )
            ).await()
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun cancelBooking(id: Int, bookingId: String, guestId: String): Result<Unit> {
        return try {
            val url: String = getEnvironmentString(context, R.string.base_url) +
                    context.resources.getString(R.string.delete_booking, id)
            // Goes through the API's cancelGuestBooking call. bookingId fills connectionClientId
            // and guestId fills idGuest, so callers must keep the argument order.
            val response = deleteBookingApi.cancelGuestBooking(
                url,
                CancelBookingGuest(
                    connectionClientId = bookingId,
                    idGuest = guestId
                )
            ).await()
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
