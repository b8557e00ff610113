package training.api;

import runtime.EmptyBody;

import com.zalnerix.common.entities.api.training.calendar.ObservationsData;
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport;
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse;
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import velvevio.Call2;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface CalendarApi {
    /**
     * Shares its body type with registerActivityOrSport but uses PUT and returns only the response
     * status.
     */
    @PUT
    Call2<Response<EmptyBody>> updateActivityOrSport(
            @Url String url,
            @Body ParamsRegisterNewActivityOrSport paramRegisterNewActivityOrSport
    );

    /**
     * POST with the same parameters as the update call, but returns a parsed registration result.
     */
    @POST
    Call2<RegisterActivityOrSportResponse> registerActivityOrSport(
            @Url String url,
            @Body ParamsRegisterNewActivityOrSport paramRegisterNewActivityOrSport
    );

    @GET
    Call2<WorkoutsInCalendar> getWorkoutsInCalendar(@Url String url);

    @GET
    Call2<RoutineCalendar> getRoutineCalendar(@Url String url);

    @GET()
    Call2<ObservationsData> getObservations(@Url String url);
}
