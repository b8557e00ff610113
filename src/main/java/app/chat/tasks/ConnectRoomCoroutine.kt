package app.chat.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult

/**
 * Fetches the scheduled video call off the main thread and publishes the data, or null on failure.
 */
class ConnectRoomCoroutine(
    private val encryptedToken: String,
    private val context: RoomSession,
) {
    suspend fun run() {
        val result =
            withContext(Dispatchers.IO) {
                context.scheduledVideoCallSource.getScheduledVideoCall(
                    encryptedToken,
                    context.identityProvider.identity(),
                    context.roomConfig.settings.roomAlias(),
                )
            }

        // An ErrorResult publishes null so listeners still get a result.
        when (result) {
            is SuccessResult -> context.connectResults.publish(result.data)
            is ErrorResult -> context.connectResults.publish(null)
        }
    }
}
