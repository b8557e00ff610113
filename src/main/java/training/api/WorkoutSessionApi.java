package training.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.training.CancelWorkout;
import com.zalnerix.common.entities.api.training.DeleteExerciseList;
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Session API calls:
 *   - Get Routine
 *   - Validate Workout
 *   - Cancel Workout
 *   - Delete Exercise
 *   - Get Session Resume
 */
public interface WorkoutSessionApi {

    // region VALIDATE WORKOUT
    @PUT
    Deferred<Response<RoutineSession>> validateWorkout(@Url String url, @Body ValidateWorkoutRequest validateWorkoutRequest);
    // endregion

    // region GET ROUTINE
    @GET
    Deferred<RoutineSession> getRoutineSession(@Url String url);
    // endregion

    // region CANCEL WORKOUT
    @POST
    Deferred<Response<Unit>> cancelWorkout(@Url String url, @Body CancelWorkout cancelWorkout);

    // endregion

    // region DELETE EXERCISE
    @POST
    Deferred<Response<RoutineSession>> deleteExercises(@Url String url, @Body DeleteExerciseList deleteExerciseList);
    // endregion

    // region GET SESSION RESUME
    @GET
    Deferred<SessionResume> getSessionResume(@Url String url);
    // endregion

}
