/*
 * Sends a cancel request for the view model's idService and returns the repository's result. The
 * slot's schedule id is sent for every action and is not checked for blankness.
 */
package app.schedule2

import app.result.Result
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import com.zalnerix.common.entities.uimodel.services.SlotInTime

suspend fun DetailServiceViewModel.cancelBooking(slot: SlotInTime): Result<CancelBookedResponse> {
    return servicesRepository.cancelBooking(
        idService, CancelBookedRequest(
            action = slot.action,
            idSchedule = slot.idScheduleService
        )
    )
}
