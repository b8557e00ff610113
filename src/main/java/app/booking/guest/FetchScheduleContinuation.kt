/*
 * Returns the repository's result for the schedule with the given id.
 */
package app.booking.guest

import app.result.Result
import com.zalnerix.common.entities.uimodel.booking.Schedule

internal suspend fun BookingResumeViewModel.fetchSchedule(id: Int): Result<Schedule> {
    return scheduleRepository.getSchedule(id)
}
