package app.booking.guest

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the session token and passes it, or the error, to the booking step.
 */
internal suspend fun GuestBookingViewModel.loadStatus() {
    // The fetch runs on the IO dispatcher; every non-success result is handed on as an error, with
    // no token.
    when (val result = withContext(Dispatchers.IO) { fetchSessionToken() }) {
        is SuccessResult ->
            bookingStep(sessionToken = result.data)

        else -> bookingStep(isError = true)
    }
}
