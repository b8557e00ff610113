/*
 * Fetches the current schedule's details for the view model's calendar day on the IO dispatcher.
 * On success it copies permissions, the converted schedule and the guests into the view model,
 * then reloads schedules.
 */
package app.booking.guest

import app.result.Result
import com.zalnerix.common.entities.api.booking.ScheduleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

class ScheduleLoader(
    private val viewModel: BookingResumeViewModel
) {

    suspend fun load() {
        when (val scheduleResponse = withContext(Dispatchers.IO) {
            TodayDateFormatter(viewModel).loadTodayDetails()
        }) {
            is SuccessResult -> {
                val data = scheduleResponse.data as ScheduleData
                viewModel.permissions = data.permission
                val schedule: ScheduleDetailContentData = data.scheduleDto.toSchedule()
                viewModel.schedule = schedule
                // A null guest list is stored as an empty list.
                viewModel.guests = data.guests ?: emptyList()
                viewModel.reloadSchedules()
                // Loading is hidden on every outcome, whether the fetch succeeded or not.
                viewModel.hideLoading()
            }
            else -> viewModel.hideLoading()
        }
    }
}
