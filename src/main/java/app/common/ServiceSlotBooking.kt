package app.common

import app.schedule2.DetailServiceUiEvent
import app.schedule2.DetailServiceViewModel
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Books [slot] of the detail's service (its action, staff and start; the schedule id only when the
 * slot has one) through the services repository.
 */
internal suspend fun DetailServiceViewModel.bookService(slot: SlotInTime, forceBuyWithCredits: Boolean): Result<Any> =
    servicesRepository.bookService(
        idService,
        BookServiceRequest(
            action = slot.action,
            idStaff = slot.idStaff,
            dateTime = slot.date,
            idScheduleService = slot.idScheduleService.ifBlank { null },
            forceBuyWithCredits = forceBuyWithCredits,
        ),
    )

/**
 * Cancels the booking of [slot]: the event shows loading, a cancelled booking says so, a refusal shows
 * the server's reason (its error is an ErrorData, not the BookingException a refused booking carries).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun DetailServiceViewModel.bookingResult(slot: SlotInTime) {
    (mutableUiEvent as MutableStateFlow<Any?>).value = DetailServiceUiEvent(true, false, null, null, null, false, false, null, false, false, null, 2046)
    val result = withContext(Dispatchers.IO) {
        servicesRepository.cancelBooking(idService, CancelBookedRequest(slot.action, slot.idScheduleService))
    }
    if (result is SuccessResult) {
        (mutableUiEvent as MutableStateFlow<Any?>).value = DetailServiceUiEvent(false, false, null, null, null, false, false, null, true, false, null, 1791)
    } else {
        val message = ((result as? ErrorResult<*>)?.data as? ErrorData)?.message
        (mutableUiEvent as MutableStateFlow<Any?>).value = DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, message, 511)
    }
}
