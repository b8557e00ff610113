/*
 * Wraps the training endpoints of WorkoutSessionApi in suspend calls that each return a Result
 * instead of throwing. Every method builds its URL the same way: an environment base string
 * followed by a formatted resource path whose first argument is the account id from
 * loginRepository. It then awaits the API call and maps the reply to SuccessResult or ErrorResult.
 * Any exception, HTTP or not, becomes an ErrorResult that carries it, and the status-checked
 * methods turn any reply other than 200 into an ErrorResult holding a bare Throwable.
 */
package app.repository

import android.content.Context
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString
import com.zalnerix.common.entities.api.training.CancelWorkout
import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.DeleteExerciseList
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.StatWorkout
import com.zalnerix.common.entities.api.training.ValidateWorkout
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest
import com.zalnerix.common.entities.api.training.sessions.SessionResume
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import java.net.HttpURLConnection
import retrofit2.HttpException
import training.api.WorkoutSessionApi

class WorkoutRepository(
    val context: Context,
    val loginRepository: LoginRepository,
    centersRepository: CenterRepository,
    val trainingApi: WorkoutSessionApi
) {
    /**
     * The path takes the account id, idWorkoutHeader and idExerciseManager in that order, and the
     * awaited response is wrapped without a status check.
     */
    suspend fun fetchRoutineSession(idWorkoutHeader: Int, idExerciseManager: Int): Result<RoutineSession> {
        try {
            val url = context.getEnvironmentString(2131953807)
                .plus(context.getString(R.string.url_get_routine_session, loginRepository.getLoginPreferences().getAccountId(), idWorkoutHeader, idExerciseManager))
            val response = trainingApi.getRoutineSession(url).await()
            return SuccessResult(response)
        } catch (e: HttpException) {
            return ErrorResult(e)
        } catch (e: Exception) {
            return ErrorResult(e)
        }
    }

    suspend fun fetchSessionResume(): Result<SessionResume> {
        try {
            val url = context.getEnvironmentString(2131953807)
                .plus(context.getString(R.string.url_session_resume, loginRepository.getLoginPreferences().getAccountId()))
            val response = trainingApi.getSessionResume(url).await()
            return SuccessResult(response)
        } catch (e: HttpException) {
            return ErrorResult(e)
        } catch (e: Exception) {
            return ErrorResult(e)
        }
    }

    /**
     * Sends the whole list with the first flag true and no StatWorkout, then succeeds with the
     * status code itself, so the caller must check that number, such as 200 or 204, to learn the
     * outcome.
     */
    suspend fun validateWorkout(workoutHeader: Int, exercises: ArrayList<ValidateWorkout>): Result<Any> {
        try {
            val url = context.getEnvironmentString(2131953807)
                .plus(context.getString(R.string.url_validate_workout, loginRepository.getLoginPreferences().getAccountId()))
            val request = ValidateWorkoutRequest(true, exercises, null, workoutHeader)
            val response = trainingApi.validateWorkout(url, request).await()
            return SuccessResult(response.code())
        } catch (e: HttpException) {
            return ErrorResult(e)
        } catch (e: Exception) {
            return ErrorResult(e)
        }
    }

    /**
     * Posts to the same path as validateWorkout but with the first flag false, one exercise marked
     * true, a StatWorkout of day, week and header, and 2 in the slot that validateWorkout fills
     * with the header id.
     */
    suspend fun validateExercise(exerciseDetail: Exercise): Result<RoutineSession> {
        try {
            val url = context.getEnvironmentString(2131953807)
                .plus(context.getString(R.string.url_validate_workout, loginRepository.getLoginPreferences().getAccountId()))
            val exercise = ValidateWorkout(exerciseDetail.idExerciseDetail, true)
            val statWorkout = StatWorkout(exerciseDetail.numberDay, exerciseDetail.numberWeek, exerciseDetail.idWorkoutHeader)
            val validationType = 2
            val validateWorkoutRequest = ValidateWorkoutRequest(false, arrayListOf(exercise), statWorkout, validationType)
            val response = trainingApi.validateWorkout(url, validateWorkoutRequest).await()
            // Success needs status 200 and a non-null body; a 200 without a body, or any other
            // code including 201, gives an ErrorResult with an empty Throwable.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body()?.let {
                    return SuccessResult(it)
                } ?: return ErrorResult(Throwable())
            } else {
                return ErrorResult(Throwable())
            }
        } catch (e: HttpException) {
            return ErrorResult(e)
        } catch (e: Exception) {
            return ErrorResult(e)
        }
    }

    /**
     * The path includes idWorkoutHeader, and the request body is a new DeleteExerciseList that
     * holds exactly one exercise.
     */
    suspend fun deleteExercise(idWorkoutHeader: Int, exercise: DeleteExercise): Result<RoutineSession> {

        try {
            val url = context.getEnvironmentString(2131953807)
                .plus(context.getString(R.string.url_delete_exercise, loginRepository.getLoginPreferences().getAccountId(), idWorkoutHeader))

            val deleteExerciseList = DeleteExerciseList()
            deleteExerciseList.add(exercise)

            val response = trainingApi.deleteExercises(url, deleteExerciseList).await()
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body()?.let {
                    return SuccessResult(it)
                } ?: return ErrorResult(Throwable())
            } else {
                return ErrorResult(Throwable())
            }
        } catch (e: HttpException) {
            return ErrorResult(e)
        } catch (e: Exception) {
            return ErrorResult(e)
        }
    }


    /**
     * Written as a try expression, so each branch's value is the result; the timestamp appears
     * twice, once in the path next to numberDay and once in the CancelWorkout body with the
     * account id and idWorkoutHeader.
     */
    suspend fun cancelWorkout(
        numberDay: Int,
        idWorkoutHeader: Int,
        timestampCancelWorkout: Long
    ): Result<Unit> = try {
        val url = context.getEnvironmentString(2131953807)
            .plus(
                context.getString(
                    R.string.url_cancel_workout,
                    loginRepository.getLoginPreferences().getAccountId(),
                    numberDay,
                    timestampCancelWorkout
                )
            )

        // The login preferences are read again here for the body's account id, separately from the
        // read used to build the URL.
        val body = CancelWorkout(timestampCancelWorkout, loginRepository.getLoginPreferences().getAccountId(), idWorkoutHeader)

        val response = trainingApi.cancelWorkout(
            url,
            body
        ).await()

        // Only status 200 counts as success and yields Unit; the response body is never read.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            SuccessResult(Unit)
        } else {
            ErrorResult(Throwable())
        }
    } catch (e: HttpException) {
        ErrorResult(e)
    } catch (e: Exception) {
        ErrorResult(e)
    }
}
