/*
 * Runs StaffLookupJob on the IO dispatcher, which cancels a schedule for memberId, then publishes
 * to events whether the result was a SuccessResult.
 */
package app.assistant

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingStaffJob(
    private val memberId: Int,
    private val bookingData: BookingData,
    private val viewModel: TimetableViewModel
) {
    suspend fun execute() {
        val response =
            withContext(Dispatchers.IO) { StaffLookupJob(memberId, bookingData, viewModel).execute() }
        // A null or error response gives false.
        viewModel.events.value = response is SuccessResult
    }
}
