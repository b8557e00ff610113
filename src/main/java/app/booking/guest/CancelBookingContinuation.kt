/*
 * Runs the remote bulk booking call off the main thread, then starts the countdown on success or
 * publishes an error state otherwise.
 */
package app.booking.guest

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BookingResumeViewModel.cancelBooking(code: String?) {
    when (withContext(Dispatchers.IO) { cancelBookingRemote(code) }) {
        is SuccessResult ->
            if (!bookingErrorReceived)
                // No countdown starts if a booking error was already flagged.
                countDownTimer = BookingCountDownTimer(this).start()

        else -> uiState.value = BookingResumeState(
            showInvalidBookingTransaction = true,
            errorMessage = R.string.something_went_wrong_message,
        )
    }
}
