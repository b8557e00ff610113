package app.booking.flow

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the loaded data to pollingState, or null when the load fails.
 */
internal suspend fun VideoCallPollingViewModel.syncBookingsLambda() {
    val result = withContext(Dispatchers.IO) { loadBookingsLambda() }
    pollingState.value = if (result is SuccessResult) result.data else null
}
