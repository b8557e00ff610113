/*
 * Retrofit interface for training-calendar calls. Every method takes the full request address as
 * @Url, so callers build it, and each call returns a Deferred to await.
 */
package training.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.training.calendar.ObservationsData;
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport;
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse;
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface CalendarApi {
    /**
     * Returns a Response wrapping Unit, so the caller sees only the status and headers and no
     * parsed body.
     */
    @PUT
    Deferred<Response<Unit>> updateActivityOrSport(
            @Url String url,
            @Body ParamsRegisterNewActivityOrSport paramRegisterNewActivityOrSport
    );

    /**
     * Sends the same body type as the update but uses POST, and parses the reply into a
     * RegisterActivityOrSportResponse.
     */
    @POST
    Deferred<RegisterActivityOrSportResponse> registerActivityOrSport(
            @Url String url,
            @Body ParamsRegisterNewActivityOrSport paramRegisterNewActivityOrSport
    );

    @GET
    Deferred<WorkoutsInCalendar> getWorkoutsInCalendar(@Url String url);

    @GET
    Deferred<RoutineCalendar> getRoutineCalendar(@Url String url);

    @GET()
    Deferred<ObservationsData> getObservations(@Url String url);
}
