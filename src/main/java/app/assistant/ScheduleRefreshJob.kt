/*
 * Refetches a schedule on the IO dispatcher and publishes bookings as a one-element list, or null
 * on error.
 */
package app.assistant

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduleRefreshJob(
    private val viewModel: TimetableViewModel,
    private val dayId: Int,
    private val slotId: Int
) {
    suspend fun execute() {
        // slotId goes to ScheduleFetchJob as the staff id, and dayId becomes createBookingData's
        // second argument.
        val respuesta = withContext(Dispatchers.IO) { ScheduleFetchJob(viewModel, slotId).execute() }
        when (respuesta) {
            is ErrorResult -> viewModel.bookings.value = null
            is SuccessResult -> {
                val booking = viewModel.createBookingData(respuesta.data, dayId)
                viewModel.bookings.value = arrayOf(booking).toList()
            }
        }
    }
}
