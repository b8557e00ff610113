/*
 * Fetches the scheduled video call for an encrypted token on the IO dispatcher, using the
 * session's center id and stored access token, then writes the outcome into the session's
 * callError holder. It runs as a suspend lambda over a coroutine scope that it never uses.
 */
package app.chat.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult

class ConnectRoomCoroutine(
    private val encryptedToken: String,
    private val context: RoomSession,
) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it to launch: with the continuation they pass (null). */
    constructor(context: RoomSession, encryptedToken: String, completion: Continuation<*>?) : this(encryptedToken, context)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result =
            withContext(Dispatchers.IO) {
                context.scheduledVideoCalls.getScheduledVideoCall(
                    encryptedToken,
                    context.centers.getCenterId(),
                    context.login.loginPreferences.getAccessToken(),
                )
            }

        // A SuccessResult puts its data into callError, while an ErrorResult clears it to null, so
        // a failed fetch drops the value from an earlier run.
        when (result) {
            is SuccessResult -> context.callError.value = result.data
            is ErrorResult -> context.callError.value = null
        }
    }
}
