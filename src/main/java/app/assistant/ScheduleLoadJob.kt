/*
 * Loads a schedule for a group task and user on the IO dispatcher. It then publishes the schedule
 * to bookings as a one-element list built with staffId, or publishes null on error.
 */
package app.assistant

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduleLoadJob(
    private val viewModel: TimetableViewModel,
    private val staffId: Int,
    private val dayId: Int,
    private val slotId: Int
) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) { TaskScheduleJob(viewModel, dayId, slotId).execute() }

        // A null result matches neither branch and leaves bookings unchanged.
        when (result) {
            is SuccessResult -> {
                val booking = viewModel.createBookingData(result.data, staffId)
                viewModel.bookings.value = arrayOf(booking).toList()
            }
            is ErrorResult -> viewModel.bookings.value = null
        }
    }
}
