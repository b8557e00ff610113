/*
 * Declares a Retrofit service for onboarding tasks. Each method takes its full request URL through
 * @Url and returns a Deferred that the caller awaits. The PUT and POST calls send a body and yield
 * only a Response with a Unit body, so their outcome is read from the status. The three GET calls
 * return parsed onboarding types.
 */
package onboarding.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.onboarding.CancelSheduleTask;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.common.entities.api.onboarding.SheduleTaskMember;
import com.zalnerix.common.entities.api.onboarding.TaskAvailabilityList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface InductionAssistantApi {
    @PUT
    Deferred<Response<Unit>> cancelScheduleTask(@Url String str, @Body CancelSheduleTask cancelSheduleTask);

    @POST
    Deferred<Response<Unit>> createScheduleTask(@Url String str, @Body SheduleTaskMember sheduleTaskMember);

    @GET
    Deferred<OnBoardingTaskList> getOnboardingTasks(@Url String str);

    @GET
    Deferred<GetSheduleTask> getScheduleTask(@Url String str);

    @GET
    Deferred<TaskAvailabilityList> getTaskAvailability(@Url String str);
}
