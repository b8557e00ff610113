package training.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.training.addreplace.AddExercise;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.ReplaceExercise;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import java.util.ArrayList;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Exercise API calls:
 *   - Add/Replace exercise
 *   - Get exercises:
 *       - By objective
 *       - From activities and sports center
 */
public interface WorkoutExerciseApi {

    // region ADD EXERCISE
    @POST
    Deferred<Response<Unit>> addExercise(@Url String url, @Body ArrayList<AddExercise> exercise);
    // endregion

    // region REPLACE EXERCISE
    @PUT
    Deferred<RoutineSession> replaceExercise(@Url String url, @Body ReplaceExercise replaceExercise);
    // endregion

    // region GET ACTIVITIES AND & SPORTS CENTER
    @GET
    Deferred<GetActivitiesAndSportsCenter> getActivitiesAndSportsCenter(@Url String url);
    // endregion

    // region GET EXERCISES OBJECTIVES
    @GET
    Deferred<ExercisesObjectiveFilterList> getExercisesObjectiveFilter(@Url String url);
    // endregion

}
