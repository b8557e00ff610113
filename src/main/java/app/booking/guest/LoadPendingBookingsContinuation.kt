/*
 * Returns the guest bookings of the current schedule, but only when its state is 17 or 18.
 */
package app.booking.guest

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.booking.Schedule

internal suspend fun BookingResumeViewModel.loadPendingBookings(): List<Schedule> {
    val finished = schedule.state == 17 || schedule.state == 18
    if (!finished) return emptyList()

    // Any non-success result yields an empty list rather than an error.
    val bookings = when (val result = guestBookingRepository.getBookings(schedule.id.toString())) {
        is SuccessResult -> result.data
        else -> emptyList()
    }
    return bookings
}
