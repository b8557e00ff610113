/*
 * Runs loadDetailsLambda on the IO dispatcher for callId and discards its result, leaving
 * pollingState untouched.
 */
package app.booking.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoCallViewModel.refreshBookingsLambda(callId: String) {
    // Silent refresh - no pollingState update
    withContext(Dispatchers.IO) { loadDetailsLambda(callId) }
}
