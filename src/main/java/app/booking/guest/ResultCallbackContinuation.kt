/*
 * Looks up the schedule at a position in the view model's stored list and passes it to the
 * callback, or null when out of range.
 */
package app.booking.guest

import com.zalnerix.common.entities.api.booking.ScheduleDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultCallbackContinuation(val viewModel: CalendarBookingViewModel, val position: Int) {
    suspend fun invoke(onResult: (ScheduleDto?) -> Unit) {
        val sched = withContext(Dispatchers.IO) {
            viewModel.schedules.getOrNull(position)
        }

        onResult(sched)
    }
}
