/*
 * Cancels a booking on the IO dispatcher, then publishes whether the cancellation succeeded as a
 * boolean on the session's cancelResult.
 */
package app.chat.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelBookedTask(
    private val owner: RoomSession,
    private val activityId: String,
    private val reviewText: String
) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it to launch: with the continuation they pass (null). */
    constructor(owner: RoomSession, activityId: String, reviewText: String, completion: Continuation<*>?) :
        this(owner, activityId, reviewText)

    /**
     * Ignores the scope it is launched with and runs the no-argument invoke, so launching the task
     * and calling it directly do the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            CancelBookedActivityTask(owner, activityId, reviewText)()
        }
        // Any result other than SuccessResult, errors included, sets false.
        owner.cancelResult.value = result is SuccessResult
    }
}
