package onboarding.api;

import lang.Unit;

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

import velvevio.Call2;

public interface InductionAssistantApi {
    /**
     * PUT and POST return only the response wrapper, with Unit as the body type.
     */
    @PUT
    Call2<Response<Unit>> cancelScheduleTask(@Url String str, @Body CancelSheduleTask cancelSheduleTask);

    @POST
    Call2<Response<Unit>> createScheduleTask(@Url String str, @Body SheduleTaskMember sheduleTaskMember);

    @GET
    Call2<OnBoardingTaskList> getOnboardingTasks(@Url String str);

    @GET
    Call2<GetSheduleTask> getScheduleTask(@Url String str);

    @GET
    Call2<TaskAvailabilityList> getTaskAvailability(@Url String str);
}
