/*
 * Asks the controller's video call repository on the IO dispatcher whether a room is active, then
 * publishes the answer to stateFlow after switching back to the caller's context.
 */
package app.chat.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

class ConnectRoomReportCoroutine(
    private val context: RoomController,
) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it to launch: with the continuation they pass (null). */
    constructor(context: RoomController, completion: Continuation<*>?) : this(context)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result =
            withContext(Dispatchers.IO) {
                context.videoCallRepository.getRoomActive()
            }
        // Any result that is not a SuccessResult sets the flow to null, so observers get no stale
        // room data after a failure.
        if (result is SuccessResult) {
            context.stateFlow.value = result.data
        } else {
            context.stateFlow.value = null
        }
    }
}
