/*
 * Cancels the booking for a slot on the IO dispatcher while showing loading. On success it
 * publishes cancelSuccess; any other result is passed to BookServiceLambda.
 */
package app.schedule2

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun DetailServiceViewModel.bookingResult(
    slot: SlotInTime,
) {
    mutableUiEvent.value = DetailServiceUiEvent(loading = true)
    val result = withContext(Dispatchers.IO) {
        cancelBooking(slot = slot)
    }
    when (result) {
        is SuccessResult -> {
            // Replacing the event this way also clears the loading flag set at the start.
            mutableUiEvent.value = DetailServiceUiEvent(cancelSuccess = true)
        }

        else -> {
            coroutineScope {
                launch(block = app.schedule2.BookServiceLambda(result, this@bookingResult, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }
}
