/*
 * Wraps the workout exercise endpoints for filtering, replacing and adding exercises and for
 * listing activities and sports centers. Each method builds the full request URL by appending a
 * formatted string resource to an environment base string taken from the Context. It then awaits
 * the WorkoutExerciseApi call and turns the outcome into a SuccessResult or ErrorResult, so
 * callers get a Result and never an exception. Where a route needs the user id, it is read from
 * the login preferences at call time.
 */
package app.repository

import android.content.Context
import app.api2.LoginRepository
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.api.training.addreplace.ExerciseToBeReplace
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.ReplaceExercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import java.util.ArrayList
import training.api.WorkoutExerciseApi

class AddOrReplaceRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val addOrReplaceApi: WorkoutExerciseApi,
) {
    /**
     * numberList is formatted into the objective-filter route, and this route carries no user id.
     */
    suspend fun getExercisesObjectiveFilter(
        numberList: Int,
    ): Result<ExercisesObjectiveFilterList> {
        return try {
            addOrReplaceApi.getExercisesObjectiveFilter(
                context.getEnvironmentString(R.string.env_entrenos) +
                        context.getString(R.string.workout_suggested_objective, numberList),
            ).await().let { SuccessResult(it) }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Replaces one exercise of a workout: the route carries the user id and the exercise's
     * idWorkoutHeader, and the body describes the exercise to swap out.
     */
    suspend fun replaceExercise(
        exercise: Exercise,
        flagActivation: Int,
        selectionPosition: Int,
        numberActiveActivitySport: Int,
        sportCenterId: Int,
    ): Result<RoutineSession> {
        return try {
            // The first ReplaceExercise argument is fixed to false. The exercise is identified by
            // its detail, exercise, activity and sport ids, plus the caller's active activity or
            // sport count, sports center id and selected position.
            addOrReplaceApi.replaceExercise(
                context.getEnvironmentString(R.string.env_entrenos) +
                        context.getString(R.string.workout_suggested_add,
                            loginRepository.loginPreferences.getIdUser(),
                            exercise.idWorkoutHeader,
                        ),
                ReplaceExercise(
                    false,
                    flagActivation,
                    ExerciseToBeReplace(
                        exercise.idExerciseDetail,
                        exercise.idExercise,
                        exercise.idActivity,
                        exercise.idSport,
                        numberActiveActivitySport,
                        sportCenterId,
                        selectionPosition,
                    ),
                ),
            ).await().let {
                // The RoutineSession from the server is passed through unchanged.
                SuccessResult(it)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Uses the same route resource as replaceExercise, but formats it with selectionPosition where
     * replaceExercise puts idWorkoutHeader.
     */
    suspend fun addExercises(
        selectionPosition: Int,
        list: List<AddExercise>,
    ): Result<Unit> {
        return try {
            // The list is copied into a new java.util.ArrayList before being sent as the body.
            addOrReplaceApi.addExercise(
                context.getEnvironmentString(R.string.env_entrenos) +
                        context.getString(R.string.workout_suggested_add,
                            loginRepository.loginPreferences.getIdUser(),
                            selectionPosition,
                        ),
                ArrayList(list),
            ).await().let {
                // Only status 200 counts as success; any other code, including other 2xx codes
                // such as 201 or 204, yields an ErrorResult holding a Throwable with no message.
                if (it.code() == 200) {
                    SuccessResult(Unit)
                } else {
                    ErrorResult(Throwable())
                }
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }

    }

    /**
     * Unlike the other calls, this one uses a separate environment base resource and a route with
     * no user id.
     */
    suspend fun getActivitiesAndSportsCenter(): Result<GetActivitiesAndSportsCenter> {
        return try {
            addOrReplaceApi.getActivitiesAndSportsCenter(
                context.getEnvironmentString(R.string.env_get_activity_and_sc_sadmin) +
                        context.getString(R.string.get_sportcenter),
            ).await().let { SuccessResult(it) }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
