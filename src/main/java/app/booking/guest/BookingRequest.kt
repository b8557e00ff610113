/*
 * Sends a booking for the view model's current schedule and selected date, carrying its assisted
 * flag and the live-booking flag fixed at construction.
 */
package app.booking.guest

import com.zalnerix.common.data.repository.utils.UseCaseResult

class BookingRequest(
    private val viewModel: BookingResumeViewModel,
    private val isLiveBooking: Boolean,
) {

    suspend fun request(): UseCaseResult? {
        if (viewModel.seatNumber != null) {
            // Falls back to booking by place when the seat booking gives no result
            viewModel.bookActivityRepository.bookActivity(
                idSchedule = viewModel.schedule.id,
                seatNumber = viewModel.seatNumber,
                isAssisted = viewModel.isAssisted,
                isLiveBooking = isLiveBooking,
                date = viewModel.selectedDate
            )?.let { return it }
        }
        // Reached when no seat number is set or when the seat booking returned null; this result,
        // which may itself be null, goes straight to the caller.
        return viewModel.bookActivityRepository.bookActivityWithDetails(
            idSchedule = viewModel.schedule.id,
            place = viewModel.selectedPlace,
            isAssisted = viewModel.isAssisted,
            isLiveBooking = isLiveBooking,
            date = viewModel.selectedDate
        )
    }
}
