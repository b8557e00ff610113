/*
 * Declares the Retrofit endpoints for workouts, tags and exercise history, each returning a
 * Deferred the caller awaits. The address comes in through @Url, so the caller builds paths and
 * query strings. There are several return shapes. Most writes use Deferred<Unit>, which only
 * reports completion. createWorkout and finishWorkout resolve to a ResponseWorkoutId.
 * getExercisesBankVersions wraps its body in a Response so status and headers stay readable.
 */
package api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.workout.HistoricalExerciseListDto;
import com.zalnerix.common.entities.api.workout.ResponseWorkoutId;
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.createworkout.FinishWorkoutInCreateWorkout;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankVersions;
import com.zalnerix.common.entities.api.workout.selfassigned.EditMyWorkoutRequest;
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutList;
import com.zalnerix.common.entities.api.workout.tags.TagList;
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;
import com.zalnerix.common.entities.uimodel.workout.WorkoutFavoriteConfig;
import com.zalnerix.common.entities.uimodel.workout.WorkoutValidateConfig;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

/**
 * API for workouts; every call receives its full URL.
 */
public interface WorkoutApi {

    @GET
    Deferred<TagList> getTags(@Url String url);

    @GET
    Deferred<HistoricalExerciseListDto> getHistoricalExercises(@Url String url);

    @GET
    Deferred<SelfAssignedWorkoutList> getSelfAssignedWorkouts(@Url String url);

    /**
     * Unlike ProgramApi.deleteProgram, the result here is bare Unit, so the caller gets no
     * Response object to inspect.
     */
    @DELETE
    Deferred<Unit> deleteWorkout(@Url String url);

    @GET
    Deferred<WorkoutDataDto> getWorkoutData(@Url String url);

    @POST
    Deferred<Unit> createWorkoutTemplate(@Url String url, @Body MyWorkoutTemplate myWorkoutTemplate);

    @GET
    Deferred<HistoricalExerciseListDto> getExerciseHistory(@Url String url);

    @GET
    Deferred<SelfAssignedWorkoutList> getMyWorkouts(@Url String url);

    /**
     * Sends no request body; the created workout's id arrives in the ResponseWorkoutId result.
     */
    @POST
    Deferred<ResponseWorkoutId> createWorkout(@Url String url);

    @GET
    Deferred<WorkoutDataDto> getWorkoutDetail(@Url String url);

    @GET
    Deferred<Response<ExercisesBankVersions>> getExercisesBankVersions(@Url String url);

    @GET
    Deferred<WorkoutDataDto> getWorkoutSummary(@Url String url);

    @PUT
    Deferred<Unit> editMyWorkout(@Url String url, @Body EditMyWorkoutRequest editMyWorkoutRequest);

    /**
     * The whole list is serialized as one request body rather than sent as one call per block.
     */
    @PUT
    Deferred<Unit> updateWorkoutBlocks(@Url String url, @Body List<WorkoutBlockDetail> workoutBlocksDetailsDto);

    @PUT
    Deferred<Unit> updateWorkoutFavorite(@Url String url, @Body WorkoutFavoriteConfig request);

    @PUT
    Deferred<Unit> updateWorkoutValidation(@Url String url, @Body WorkoutValidateConfig configResponse);

    /**
     * Returns a ResponseWorkoutId like createWorkout, so the caller gets an id back after
     * finishing.
     */
    @POST
    Deferred<ResponseWorkoutId> finishWorkout(@Url String url, @Body FinishWorkoutInCreateWorkout finishWorkoutInCreateWorkout);
}
