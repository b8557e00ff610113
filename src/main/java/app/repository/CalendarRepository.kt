/*
 * Wraps the training calendar endpoints: reading routines, workouts and observations, and
 * registering or removing an activity or sport. Every method joins the env_entrenos environment
 * base from the Context with a formatted route resource and awaits the CalendarApi call. Success
 * is mapped to SuccessResult and any Exception to ErrorResult. Routes that need the user id read
 * it from the login preferences on every call instead of caching it.
 */
package app.repository

import android.content.Context
import app.api2.LoginRepository
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.calendar.ObservationsData
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar
import training.api.CalendarApi

class CalendarRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val calendarApi: CalendarApi,
) {
    /**
     * dateStart and dateEnd go into the route as given, after the user id, with no parsing or
     * validation here.
     */
    suspend fun getRoutineCalendar(
        dateStart: String,
        dateEnd: String,
    ): Result<RoutineCalendar> {
        return try {
            calendarApi.getRoutineCalendar(
                context.getEnvironmentString(R.string.env_entrenos) +
                        context.getString(
                            R.string.workout_get_calendar_routine_2,
                            loginRepository.loginPreferences.getIdUser(),
                            dateStart,
                            dateEnd,
                        ),
            ).await()
                .let { SuccessResult(it) }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Takes the same date range as getRoutineCalendar but uses a different route resource with no
     * user id.
     */
    suspend fun getWorkoutsInCalendar(
        dateStart: String,
        dateEnd: String,
    ): Result<WorkoutsInCalendar> {
        return try {
            calendarApi.getWorkoutsInCalendar(
                context.getEnvironmentString(R.string.env_entrenos) +
                        context.getString(R.string.workout_get_calendar_routine,
                            dateStart,
                            dateEnd),
            ).await().let { SuccessResult(it) }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Returns only the observation field of ObservationsData. A null observation is still a
     * SuccessResult, so a missing observation and a failed request differ only in the Result type.
     */
    suspend fun getObservation(idRoutineUser: Long): Result<String?> {
        return try {
            calendarApi.getObservations(
                context.getEnvironmentString(R.string.env_entrenos) +
                        context.getString(
                            R.string.workout_get_observations,
                            loginRepository.loginPreferences.getIdUser(),
                            idRoutineUser,
                        ),
            ).await().let { data: ObservationsData -> SuccessResult(data.observation) }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Sends the caller's parameters unchanged as the body, to a route built from the user id
     * alone.
     */
    suspend fun registerActivityOrSport(
        data: ParamsRegisterNewActivityOrSport,
    ): Result<RegisterActivityOrSportResponse> {
        return try {
            calendarApi.registerActivityOrSport(
                context.getEnvironmentString(R.string.env_entrenos) +
                        context.getString(R.string.workout_route_get_agree_policies,
                            loginRepository.loginPreferences.getIdUser(),
                        ),
                data,
            ).await().let { SuccessResult(it) }
        } catch (e: Exception) {
            // Failures are returned rather than thrown, so the calling coroutine checks the Result
            // instead of catching.
            ErrorResult(e)
        }
    }

    /**
     * Shares the route and parameter type of registerActivityOrSport but calls
     * updateActivityOrSport. The response body is discarded, and only success or failure is
     * reported.
     */
    suspend fun removeActivityOrSport(
        data: ParamsRegisterNewActivityOrSport,
    ): Result<Unit> {
        return try {
            calendarApi.updateActivityOrSport(
                context.getEnvironmentString(R.string.env_entrenos) +
                        context.getString(R.string.workout_route_get_agree_policies,
                            loginRepository.loginPreferences.getIdUser(),
                        ),
                data,
            ).await().let { SuccessResult(Unit) }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
