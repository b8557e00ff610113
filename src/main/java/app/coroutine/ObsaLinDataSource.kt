/*
 * Builds environment-specific endpoint URLs from string resources, calls the routine API, and
 * wraps each outcome in a Result. Any exception thrown while building the URL, reading the token
 * or center id, or awaiting the call comes back as ErrorResult instead of propagating. Assigning a
 * routine uses the client entrypoint, while the session and template reads use the classes
 * entrypoint. The class keeps no state of its own and needs no call order; each call reads its
 * dependencies fresh.
 */
package app.coroutine

import android.content.Context
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.booking.ui4.getEnvironmentString
import app.network.routine.RoutineApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.obsalin.AssignRoutine
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import retrofit2.HttpException

class ObsaLinDataSource(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val centersRepository: CenterRepository,
    private val obsaLinApi: RoutineApi
) {

    /**
     * Yields Unit on success: the awaited response is discarded, so success means only that await
     * completed without throwing. A failure in any step, including the toInt conversion of the
     * center id, ends in ErrorResult.
     */
    suspend fun assignRoutine(routineId: Int): Result<Unit> {
        return try {
            val url = context.getEnvironmentString(R.string.entrypoint_client) + context.getString(R.string.ENDPOINT_ASSIGN_ROUTINE)
            // The access token and center id are read at call time, so they reflect whichever user and
            // center are current when the routine is assigned.
            val assignRoutine = AssignRoutine(
                accessToken = loginRepository.loginPreferences.getAccessToken(),
                idCenter = centersRepository.getCenterId().toInt(),
                idRoutine = routineId,
            )
            obsaLinApi.assignRoutine(url, assignRoutine).await()
            SuccessResult(Unit)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getRoutineSession(routineId: Int): Result<RoutineSession> {
        return try {
            // The routine id is passed as a format argument, so it is substituted into the
            // placeholder of the endpoint resource string rather than appended.
            val url = context.getEnvironmentString(R.string.clasesEntrypoint) +
                    context.getString(R.string.ENDPOINT_GET_ROUTINE_SESSION_V2, routineId)
            val response = obsaLinApi.getRoutineSession(url).await()
            SuccessResult(response)
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getWorkoutTemplates(): Result<WorkoutTemplates> {
        return try {
            val url = context.getEnvironmentString(R.string.clasesEntrypoint) + context.getString(R.string.ENDPOINT_GET_WORKOUT_TEMPLATES_V2)
            val response = obsaLinApi.getWorkoutTemplates(url).await()
            SuccessResult(response)
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
