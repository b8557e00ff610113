/*
 * Builds each endpoint URL from the environment base plus a string resource with the member id or
 * other parameters formatted in. It then calls TaskServiceApi and awaits the reply. Replies are
 * wrapped in SuccessResult and exceptions in ErrorResult. Cancelling a booking also checks the
 * HTTP status and reads the server's message out of an ErrorArray body, both on a non-200 reply
 * and on an HttpException.
 */
package app.api2

import android.content.Context
import app.api.TaskServiceApi
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import retrofit2.HttpException

class ScheduleTaskRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val taskServiceApi: TaskServiceApi,
) {
    /**
     * The member id and objectvive fill the two placeholders of urlgetscheduletask_s_s, in that
     * order.
     */
    suspend fun getScheduleTask(objectvive: Int): Result<Any?> =
        try {
            val url = context.getEnvironmentString(R.string.AB_IP2) +
                context.getString(R.string.urlgetscheduletask_s_s, loginRepository.loginPreferences.getIdSocio(), objectvive)
            SuccessResult(taskServiceApi.getScheduleTask(url).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }

    /**
     * The task's numeric id is passed as text after idSchedule.
     */
    suspend fun getScheduleTaskService(idSchedule: String, task: DiaryActivityActions): Result<Any?> =
        try {
            val url = context.getEnvironmentString(R.string.AB_IP2) +
                context.getString(R.string.urlgetscheduletaskservice_s_s, idSchedule, task.id.toString())
            SuccessResult(taskServiceApi.getScheduleTaskService(url).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }

    /**
     * Three placeholders are filled in order: member id, activityId, semana.
     */
    suspend fun getActivityDetail(activityId: Int, semana: Int): Result<Any?> =
        try {
            val url = context.getEnvironmentString(R.string.AB_IP2) +
                context.getString(R.string.geturlactividaddetail_s_s_s, loginRepository.loginPreferences.getIdSocio(), activityId, semana)
            // The response body is returned to the caller.
            SuccessResult(taskServiceApi.getActivityDetail(url).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun cancelBooking(idBooking: String, bookingCancel: CancelBookedRequest): Result<Any?> =
        try {
            val response = taskServiceApi.cancelBooking(
                context.getEnvironmentString(R.string.AB_IP2) +
                    context.getString(R.string.urlplacecalcel_s, idBooking),
                bookingCancel,
            ).await()
            // Only status 200 counts as success, and the code itself is returned. Any other code,
            // for example 204, takes the error branch.
            if (response.code() == 200) {
                SuccessResult(response.code())
            } else {
                // The server reports its error message as the first entry of an ErrorArray.
                response.errorBody()?.let {
                    try {
                        // The body can be read only once. An empty errors list or unparsable JSON
                        // throws here and is returned as ErrorResult(e), so nothing escapes this
                        // branch.
                        val message = Gson().fromJson(it.string(), ErrorArray::class.java).errors[0]
                        ErrorResult(message, Throwable())
                    } catch (e: Exception) {
                        ErrorResult(e)
                    }
                } ?: ErrorResult(Exception())
            }
        } catch (ce: HttpException) {
            // This mirrors the non-200 branch, except that the HttpException is kept as the cause
            // next to the parsed message.
            ce.response()?.errorBody()?.let {
                try {
                    val message = Gson().fromJson(it.string(), ErrorArray::class.java).errors[0]
                    ErrorResult(message, ce)
                } catch (e: Exception) {
                    ErrorResult(e)
                }
            } ?: ErrorResult(Exception())
        } catch (e: Exception) {
            ErrorResult(e)
        }
}
