/*
 * Builds a booking request from a slot and sends it through servicesRepository under the view
 * model's idService. The repository's result is returned as it is. includeIdSchedule travels as
 * the request's waitlist field.
 */
package app.schedule2

import app.result.Result
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.uimodel.services.SlotInTime

suspend fun DetailServiceViewModel.bookService(
    slot: SlotInTime,
    includeIdSchedule: Boolean
): Result<BookServiceResponse> {
    return servicesRepository.bookService(
        idService, BookServiceRequest(
            action = slot.action,
            idStaff = slot.idStaff,
            date = slot.date,
            // Only action 4 sends the schedule id, and only when it is not blank
            idSchedule = if (slot.action == 4) {
                // isBlank treats empty and whitespace-only ids alike, so both send null.
                if (slot.idScheduleService.isBlank()) {
                    null
                } else {
                    slot.idScheduleService
                }
            } else {
                null
            },
            waitlist = includeIdSchedule
        )
    )
}
