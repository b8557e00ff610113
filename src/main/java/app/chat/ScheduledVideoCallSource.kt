/*
 * Requests access data for a booked video call. The booking code goes into the URL path, while the
 * room id and token travel in a GetScheduledVideoCallDataAccess request object. The awaited
 * response is returned unchanged inside SuccessResult, and any exception becomes ErrorResult.
 */
package app.chat

import android.content.Context
import app.R
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.chat.api.ScheduledVideoCallApiService as ScheduledVideoCallApi
import com.zalnerix.common.entities.api.chat.bookingvideocall.GetScheduledVideoCallDataAccess
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto

class ScheduledVideoCallSource(
    private val context: Context,
    private val scheduledVideoCallApi: ScheduledVideoCallApi
) {
    suspend fun getScheduledVideoCall(
        bookingCode: String,
        roomId: String,
        token: String
    ): Result<Any?> {
        return try {
            val url = getEnvironmentString(context, R.string.domainSocket).plus(
                context.getString(R.string.urlGetBookedVideoCall, bookingCode)
            )
            // The declared result type is Any?, so callers must cast the value to whatever type
            // the API returns.
            SuccessResult(
                scheduledVideoCallApi.getScheduledVideoCallDataAccess(url, GetScheduledVideoCallDataAccess(roomId, token)).await()
            )
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
