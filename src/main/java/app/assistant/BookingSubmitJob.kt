package app.assistant

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingSubmitJob(
    private val bookingAction: BookingAction,
    private val bookingData: BookingData,
    private val viewModel: TimetableViewModel
) {
    suspend fun execute() {
        val response =
            withContext(Dispatchers.IO) { StaffBookingJob(bookingAction, bookingData, viewModel).execute() }
        // Runs the booking off the main thread, then stores true only for a success and false for
        // any error.
        viewModel.events.value = response is SuccessResult
    }
}
