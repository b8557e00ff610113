/*
 * Three loaders fetch workout summaries from the workout base URL and turn each outcome into a
 * Result. The program and V2 loaders receive a raw Retrofit Response and classify it by status
 * code, while the public last-workout loader receives the body directly and parses the server's
 * error array out of an HttpException. Exceptions never escape: each path ends in SuccessResult or
 * ErrorResult.
 */
package app.repository2

import android.content.Context
import app.booking.ui4.BookingComposables
import app.home.api.HomeResumeApi
import app.prefs.LoginPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

class WorkoutResumeLoader(val context: Context, val workoutResumeApi: HomeResumeApi, val loginPreferences: LoginPrefs) {
    suspend fun loadProgramResume():Result<Any?>{
        return try {
            val t = BookingComposables.getEnvironmentString(context, R.string.fit_id_url_workout)
            val f = t + context.getString(R.string.workout_resume_home_personal)
            val rs = workoutResumeApi.fetchProgramResume(f).await()
            when{
                // A 200 with a null body falls through to the else branch, so it is reported as an
                // error carrying code 200.
                rs.code() == 200 && rs.body() != null -> SuccessResult(rs.body()!!)
                // 204 gets its own ErrorData so callers can tell an empty summary apart from a
                // failure.
                rs.code() == 204 -> ErrorResult(ErrorData(204, "No Content"), Throwable())
                else -> {
                    // Any other code, for example 404, becomes ErrorData(404, "HttpException");
                    // the one-element ErrorArray only wraps it before element 0 is taken back out.
                    val ea = arrayListOf(ErrorData(rs.code(), "HttpException"))
                    ErrorResult(ErrorArray(ea).errors[0], Throwable())
                }
            }
        }catch (e:Exception){
            ErrorResult(e)
        }
    }

    suspend fun loadWorkoutResume():Result<Any?>{
        return try {
            val f1 = BookingComposables.getEnvironmentString(context, R.string.fit_id_url_workout)
            val f2 = f1 + context.getString(fit.core.management.R.string.workout_resume_home_last_public, loginPreferences.getIdSocio())
            val api = workoutResumeApi.fetchWorkoutResume(f2).await()
            SuccessResult(api)
        }catch (e:HttpException){
            // Try to surface the first server-side error from the error body
            val r: Response<*>? = e.response()
            if (r != null) {
                val ea: ResponseBody? = r.errorBody()
                if (ea != null) {
                    return try {
                        // ea.string() reads the error body; if it is not valid JSON for
                        // ErrorArray, or its error list is empty, the inner catch falls back to
                        // the plain exception.
                        ErrorResult(Gson().fromJson(ea.string(), ErrorArray::class.java).errors[0], e)
                    }catch (e1:Exception){
                        ErrorResult(e)
                    }
                }
            }
            ErrorResult(e)
        }catch (e:Exception) {
            ErrorResult (e)
        }
    }

    suspend fun loadWorkoutV2Resume():Result<Any?>{
        return try {
            val t = BookingComposables.getEnvironmentString(context, R.string.fit_id_url_workout)
            val f = t + context.getString(R.string.workout_resume_home_v2)
            val rs = workoutResumeApi.fetchWorkoutV2Resume(f).await()
            when{
                rs.code() == 200 && rs.body() != null -> SuccessResult(rs.body()!!)
                rs.code() == 204 -> ErrorResult(ErrorData(204, "No Content"), Throwable())
                else -> {
                    val ea = arrayListOf(ErrorData(rs.code(), "HttpException"))
                    ErrorResult(ErrorArray(ea).errors[0], Throwable())
                }
            }
        }catch (e:Exception){
            ErrorResult(e)
        }
    }
}
