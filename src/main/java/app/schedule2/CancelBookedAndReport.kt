/*
 * Cancels a booking on the IO dispatcher and reports the outcome on the host's cancelSuccess flag.
 */
package app.schedule2

import app.result.SuccessResult
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CancelBookedAndReport(host: BookingStore, authToken: String, bookedId: Int, cancelReason: String) {
    when (withContext(Dispatchers.IO) {
        host.scheduleTaskRepository.cancelBooking(
            idBooking = authToken,
            bookingCancel = CancelBookedRequest(bookedId, cancelReason)
        )
    }) {
        is SuccessResult -> {
            host.cancelSuccess.value = true
        }
        else -> {
            host.cancelSuccess.value = false
        }
    }
}
