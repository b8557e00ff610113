/*
 * Wraps the onboarding task endpoints of InductionAssistantApi as suspend calls that return the
 * app's result type instead of throwing. Each method joins the environment prefix from
 * getEnvironmentString with a formatted string resource whose first argument is the member id from
 * the login preferences, then awaits the API call. Any Exception thrown while building the URL or
 * during the call becomes an ErrorResult, and a call that completes becomes a SuccessResult. The
 * methods keep no state between calls.
 */
package app.onboarding2

import android.content.Context
import app.api2.LoginRepository
import app.booking.ui4.getEnvironmentString
import onboarding.api.InductionAssistantApi
import app.result.Result as AppResult
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.onboarding.CancelSheduleTask
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList
import com.zalnerix.common.entities.api.onboarding.SheduleTaskMember
import com.zalnerix.common.entities.api.onboarding.TaskAvailabilityList

class OnboardingApi(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val inductionAssistantApi: InductionAssistantApi
) {

    suspend fun getOnboardingTasks(): AppResult<OnBoardingTaskList> {
        return try {
            val urlEnvironment = context.getEnvironmentString(R.string.introaser_environment)
            // Only the member id is supplied, so the onboarding_getTasks resource must take
            // exactly that one argument.
            val url = urlEnvironment + context.getString(R.string.onboarding_getTasks, loginRepository.loginPreferences.getIdSocio())
            val list = inductionAssistantApi.getOnboardingTasks(url).await()
            SuccessResult(list)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getSchedule(taskId: Int, centerId: Int): AppResult<GetSheduleTask> {
        return try {
            val urlEnvironment = context.getEnvironmentString(R.string.introaser_environment)
            // The arguments go in the order member id, centerId, taskId, which is the reverse of
            // this method's parameter order, so the resource's placeholders must follow that
            // order.
            val url = urlEnvironment + context.getString(R.string.onboarding_schedule, loginRepository.loginPreferences.getIdSocio(), centerId, taskId)
            val response = inductionAssistantApi.getScheduleTask(url).await()
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getTaskAvailability(month: Int, year: String): AppResult<TaskAvailabilityList> {
        return try {
            val urlEnvironment = context.getEnvironmentString(R.string.introaser_environment)
            // month is passed as a number and year as text; both follow the member id in the
            // format arguments.
            val url = urlEnvironment + context.getString(R.string.onboarding_calendarAvailability, loginRepository.loginPreferences.getIdSocio(), month, year)
            val list = inductionAssistantApi.getTaskAvailability(url).await()
            SuccessResult(list)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun addScheduleTask(idGroupTask: Int, idTask: Int, idStaff: Int, date: String): AppResult<Unit> {
        return try {
            val urlEnvironment = context.getEnvironmentString(R.string.introaser_environment)
            val url = urlEnvironment + context.getString(R.string.onboarding_addTask, loginRepository.loginPreferences.getIdSocio())
            // date is placed in dateTime unchanged and is not parsed or checked here, so callers
            // must already give it in the form the endpoint expects.
            val body = SheduleTaskMember(
                dateTime = date,
                idMemberGroupTask = idGroupTask,
                idStaff = idStaff,
                idTask = idTask
            )
            // The response is discarded; only whether the awaited call completes decides between
            // success and error.
            inductionAssistantApi.createScheduleTask(url, body).await()
            SuccessResult(Unit)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun cancelSchedule(bookingId: Int, taskId: Int): AppResult<Unit> {
        return try {
            val urlEnvironment = context.getEnvironmentString(R.string.introaser_environment)
            // Only bookingId goes into the URL after the member id; taskId travels in the request
            // body.
            val url = urlEnvironment + context.getString(R.string.onboarding_cancelTask, loginRepository.loginPreferences.getIdSocio(), bookingId)
            inductionAssistantApi.cancelScheduleTask(url, CancelSheduleTask(taskId)).await()
            SuccessResult(Unit)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

}
