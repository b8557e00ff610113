/*
 * Completion handler that ties a deferred result to an HTTP call. When invoked, it cancels the
 * call only if the deferred ended by cancellation, so normal completion or failure leaves the call
 * untouched.
 */
package network.calls

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

// Cancels the HTTP call once the pending result has been cancelled.
class CancelCallOnError(
    private val deferred: CompletableDeferred<*>,
    private val call: Call<*>,
    private val variant: Int
) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        // For every variant value, the decision rests on deferred.isCancelled, not on the cause
        // argument.
        when (variant) {
            0 -> {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            else -> {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
        }
    }
}
