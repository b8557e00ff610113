package app.network.routine;

import kotlin.Unit;

import com.zalnerix.common.entities.api.obsalin.AssignRoutine;
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface RoutineApi {
    @GET
    Deferred<RoutineSession> getRoutineSession(@Url String routineUrl);

    @GET
    Deferred<WorkoutTemplates> getWorkoutTemplates(@Url String templatesUrl);

    /**
     * Returns the whole Response so callers can check the HTTP status as well as the Unit body.
     */
    @POST
    Deferred<Response<Unit>> assignRoutine(@Url String assignUrl,
                                     @Body AssignRoutine assignRoutine);
}
