/*
 * Passes the current schedule id, the code and session id to bulk booking.
 */
package app.booking.guest

import app.result.Result
import com.zalnerix.common.entities.uimodel.booking.Schedule

internal suspend fun BookingResumeViewModel.cancelBookingRemote(code: String?): Result<Schedule> {
    return schedulerRepository.bulkBookSchedule(schedule.id, code, sessionId)
}
