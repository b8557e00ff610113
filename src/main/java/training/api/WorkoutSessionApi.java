package training.api;

import runtime.EmptyBody;

import com.zalnerix.common.entities.api.training.CancelWorkout;
import com.zalnerix.common.entities.api.training.DeleteExerciseList;
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import velvevio.Call2;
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
    Call2<Response<RoutineSession>> validateWorkout(@Url String url, @Body ValidateWorkoutRequest validateWorkoutRequest);
    // endregion

    // region GET ROUTINE
    @GET
    Call2<RoutineSession> getRoutineSession(@Url String url);
    // endregion

    // region CANCEL WORKOUT
    @POST
    Call2<Response<EmptyBody>> cancelWorkout(@Url String url, @Body CancelWorkout cancelWorkout);

    // endregion

    // region DELETE EXERCISE
    @POST
    Call2<Response<RoutineSession>> deleteExercises(@Url String url, @Body DeleteExerciseList deleteExerciseList);
    // endregion

    // region GET SESSION RESUME
    @GET
    Call2<SessionResume> getSessionResume(@Url String url);
    // endregion

}
