/*
 * Returns the repository's booking slots for the current schedule id, without handling errors.
 */
package app.booking.guest

import app.result.Result
import com.zalnerix.common.entities.uimodel.booking.Schedule

internal suspend fun BookingResumeViewModel.loadScheduleSlots(): Result<List<Schedule>> {
    return bookingSlotsRepository.getBookingSlots(schedule.id)
}
