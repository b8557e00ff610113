package videocall

import android.util.Log
import app.booking.flow.VideoCallViewModel
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Joins the room [roomName]: fetches its access token (VideoCallSource.getVideoCallToken, on the
 * IO dispatcher) and hands it to [onResult]. A failed or empty token is only logged, so the screen
 * stays where it is. Started with `viewModelScope.launch(block = JoinRoomTask(...))`.
 */
class JoinRoomTask(
    private val viewModel: VideoCallViewModel,
    private val roomName: String,
    private val onResult: (String) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { viewModel.repository.getVideoCallToken(roomName) }
        val token = (result as? SuccessResult)?.data as? String
        if (token.isNullOrEmpty()) {
            Log.d("JoinRoomTask", "no token for room $roomName")
            return
        }
        onResult(token)
    }
}
