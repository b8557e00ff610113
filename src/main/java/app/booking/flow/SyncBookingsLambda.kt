package app.booking.flow

import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the loaded data to pollingState, or null when the load fails.
 */
internal suspend fun VideoCallPollingViewModel.syncBookingsLambda() {
    val result = withContext(Dispatchers.IO) { loadBookingsLambda() }
    pollingState.value = if (result is SuccessResult) result.data else null
}

/**
 * The sync as the coroutine body VideoCallPollingViewModel launches on each tick
 * (`new SyncBookingsLambda(viewModel, null)`): invoked with the scope and the coroutine's
 * continuation, it runs [syncBookingsLambda].
 */
internal class SyncBookingsLambda(private val viewModel: VideoCallPollingViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.syncBookingsLambda() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
