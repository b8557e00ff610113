package app.api

import com.zalnerix.common.entities.api.onboarding.GetSheduleTask
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** Scheduled tasks of the member: their slots, the services of a task, an activity's detail, cancelling. */
interface TaskServiceApi {
    @GET
    fun getScheduleTask(@Url url: String): Deferred<GetSheduleTask>

    @GET
    fun getScheduleTaskService(@Url url: String): Deferred<GetSheduleTaskService>

    @GET
    fun getActivityDetail(@Url url: String): Deferred<Unit>

    @POST
    fun cancelBooking(@Url url: String, @Body cancelBooked: CancelBookedRequest): Deferred<Response<Unit>>
}
