package app.booking.guest

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the booking details of the resume screen (the "try again" action of its sheet) and
 * restarts the countdown, or shows the error (BookingResumeViewModel.refreshBooking).
 */
class BookingRefreshJob(
    val viewModel: BookingResumeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshBooking()
    }
}
