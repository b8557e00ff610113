/*
 * Confirms the current schedule's waiting-list entry and returns the repository result unchanged.
 */
package app.booking.guest

import app.result.Result
import com.zalnerix.common.entities.uimodel.booking.Schedule

internal suspend fun BookingResumeViewModel.syncSchedule(): Result<Schedule> {
    return waitingListRepository.confirmWaiting(schedule.id)
}
