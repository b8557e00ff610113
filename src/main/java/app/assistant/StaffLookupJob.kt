/*
 * Cancels a schedule for memberId, using the booking's staff id as the schedule id.
 */
package app.assistant

import app.result.ErrorResult
import app.result.Result
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData

class StaffLookupJob(
    private val memberId: Int,
    private val bookingData: BookingData,
    private val viewModel: TimetableViewModel
) {
    /**
     * The id is converted with toInt before the call. The fallback ErrorResult wraps a Throwable
     * with no message.
     */
    suspend fun execute(): Result<*> {
        // Without a staff id or a response, report a generic error
        return bookingData.idStaff?.toInt()?.let { idStaff ->
            viewModel.inductionAssistantRepository.cancelSchedule(
                idMember = memberId,
                idSchedule = idStaff
            )
        } ?: ErrorResult(Throwable())
    }
}
