/*
 * Calls the video call API to leave a room, read the active room and get an access token for a
 * room, each through a URL built from the socket domain plus a string resource. Every method
 * checks for HTTP status 200 and returns a Result, turning any other status, a missing body or a
 * thrown exception into ErrorResult.
 */
package app.chat

import android.content.Context
import app.R
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.chat.api.VideoCallApiService as VideoCallApi
import com.zalnerix.common.entities.api.chat.videocall.RoomActive
import com.zalnerix.common.entities.api.chat.videocall.toRoomActive

class VideoCallSource(
    private val context: Context,
    private val videoCallApi: VideoCallApi
) {

    suspend fun leaveVideoCall(roomName: String): Result<Any?> {
        return try {
            val url = getEnvironmentString(context, R.string.domainSocket).plus(
                context.getString(R.string.urlLeaveVideoCall, roomName)
            )
            val requestStringCodeResponse = videoCallApi.leaveVideoCall(url).await()

            // Only an exact 200 counts as success; other 2xx codes such as 204 also reach the
            // throw and become ErrorResult. The response body is never read.
            if ((requestStringCodeResponse).code() == 200) {
                SuccessResult(Unit)
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getRoomActive(): Result<Any?> {
        return try {
            val url = getEnvironmentString(context, R.string.domainSocket).plus(
                context.getString(R.string.urlGetRoomActive)
            )
            val response = videoCallApi.getRoomActive(url).await()
            if (response.code() == 200) {
                // A 200 with a null body throws "Not content", so a success here always carries a
                // converted RoomActive.
                SuccessResult(response.body()?.toRoomActive() ?: throw Exception("Not content"))
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getVideoCallToken(roomName: String): Result<String?> {
        return try {
            val url = getEnvironmentString(context, R.string.domainSocket).plus(
                context.getString(R.string.urlGetVideoCallToken, roomName)
            )
            val tokenStringResponse = videoCallApi.getVideoCallToken(url).await()
            if (tokenStringResponse.code() == 200) {
                // A null body throws before accessToken is read, and that exception ends up as
                // ErrorResult.
                SuccessResult((tokenStringResponse.body() ?: throw Exception("Not sucessfull token")).accessToken)
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
