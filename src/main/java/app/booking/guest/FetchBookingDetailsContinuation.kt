package app.booking.guest

import app.result.Result
import com.zalnerix.common.entities.uimodel.booking.Schedule

/**
 * Fetches booking details from the schedule repository.
 */
internal suspend fun BookingResumeViewModel.fetchBookingDetails(): Result<Schedule> {
    // This is only the preview call; it books nothing itself.
    return schedulerRepository.bulkBookSchedulePreview(schedule.id, sessionId)
}
