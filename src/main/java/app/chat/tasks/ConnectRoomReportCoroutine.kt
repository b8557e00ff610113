package app.chat.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

/**
 * Reports whether the room is active; every non-success result posts null.
 */
class ConnectRoomReportCoroutine(
    private val context: RoomController,
) {
    suspend fun run() {
        val result =
            withContext(Dispatchers.IO) {
                context.videoCallSource.getRoomActive()
            }
        if (result is SuccessResult) {
            context.reportResults.post(result.data)
        } else {
            context.reportResults.post(null)
        }
    }
}
