/*
 * Adds a schedule task on the booking's date for its staff id, returning the repository's result
 * or a generic error.
 */
package app.assistant

import app.result.ErrorResult
import app.result.Result
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData

class StaffBookingJob(
    private val action: BookingAction,
    private val bookingData: BookingData,
    private val viewModel: TimetableViewModel
) {
    /**
     * Missing group-task or task ids in the action are sent as 0. The fallback ErrorResult wraps a
     * Throwable with no message.
     */
    suspend fun execute(): Result<*> {
        // Without a staff id or a response, report a generic error
        return bookingData.idStaff?.toInt()?.let { idStaff ->
            viewModel.inductionAssistantRepository.addScheduleTask(
                idGroupTask = action.idMemberGroupTask ?: 0,
                idTask = action.idTask ?: 0,
                idStaff = idStaff,
                date = bookingData.date
            )
        } ?: ErrorResult<Unit>(Throwable())
    }
}
