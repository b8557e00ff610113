package app.network.routine;

import Zg.A_2;

import com.zalnerix.common.entities.api.obsalin.AssignRoutine;
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import velvevio.J_2;

public interface RoutineApi {
    @GET
    J_2<RoutineSession> getRoutineSession(@Url String routineUrl);

    @GET
    J_2<WorkoutTemplates> getWorkoutTemplates(@Url String templatesUrl);

    /**
     * Returns the whole Response so callers can check the HTTP status as well as the A_2 body.
     */
    @POST
    J_2<Response<A_2>> assignRoutine(@Url String assignUrl,
                                     @Body AssignRoutine assignRoutine);
}
