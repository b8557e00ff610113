/*
 * Fetches the token for callId on IO. On success it runs loadDetailsLambda, then stores callId
 * paired with the token, and on failure it stores callId paired with null.
 */
package app.booking.flow

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoCallViewModel.retryLoadLambda(callId: String) {
    val voidResult = withContext(Dispatchers.IO) { loadByIdLambda(callId) }
    if (voidResult is SuccessResult) {
        withContext(Dispatchers.IO) { loadDetailsLambda(callId) }
        // This is set only after the detail call finishes.
        pollingState.value = callId to voidResult.data
    } else {
        pollingState.value = callId to null
    }
}
