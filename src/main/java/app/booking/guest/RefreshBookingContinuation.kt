/*
 * Fetches the booking preview off the main thread, then either starts the countdown or shows the
 * generic error state.
 */
package app.booking.guest

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the booking details and starts the countdown, or shows an error.
 */
internal suspend fun BookingResumeViewModel.refreshBooking() {
    when (withContext(Dispatchers.IO) { fetchBookingDetails() }) {
        is SuccessResult ->
            if (!bookingErrorReceived)
                // Skipped if a booking error was already flagged, so no countdown starts.
                countDownTimer = BookingCountDownTimer(this).start()

        else -> {
            uiState.value = BookingResumeState(
                showInvalidBookingTransaction = true,
                errorMessage = R.string.something_went_wrong_message,
            )
        }
    }
}
