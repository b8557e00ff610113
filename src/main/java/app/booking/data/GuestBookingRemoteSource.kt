/*
 * Fits guest booking calls to the RemoteVideoCallApi contract. fetchRoomToken registers a guest
 * and fetchRoomStatus lists cancellation guests. Both build URLs from the environment base URL and
 * a string resource, and both return exceptions as ErrorResult.
 */
package app.booking.data

import android.content.Context

import app.booking.ui4.getEnvironmentString
import app.booking2.GuestApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

import com.zalnerix.common.entities.api.booking.CancelationGuestItem
import com.zalnerix.common.entities.api.booking.NewGuest

class GuestBookingRemoteSource(
    private val context: Context,
    private val guestBookingApi: GuestApi
) : RemoteVideoCallApi() {
    override suspend fun fetchRoomToken(firstName: String, lastName: String): Result<String> {
        return try {
            val url: String = getEnvironmentString(context, R.string.base_url) +
                    context.getString(R.string.add_guest)
            // Posts the first and last name as a NewGuest and returns only the id of the created
            // guest as the token.
            SuccessResult(guestBookingApi.addGuest(url, NewGuest(firstName, lastName)).await().id)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun fetchRoomStatus(id: String): Result<List<CancelationGuestItem>> {
        return try {
            val url: String = getEnvironmentString(context, R.string.base_url) +
                    context.getString(R.string.get_guests_available, id)
            // The id fills the get_guests_available path, and the awaited list is returned as it
            // comes.
            SuccessResult(guestBookingApi.getCancelationGuests(url).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
