/*
 * Performs the sign-up network calls. Each method builds a URL from an environment base string
 * plus a resource path, calls RegisterApi and awaits the response. Every exception is caught and
 * returned as an ErrorResult, so callers only branch on the Result type. sendVerificationCode and
 * pingServer inspect the raw HTTP status, while fetchCenters and registerUser return the parsed
 * body as success.
 */
package app.signup.data

import android.content.Context
import app.result.Result
import app.result.ErrorResult
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.SignUpResponse
import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import register.api.RegisterApi

class SignUpRepository(
    private val context: Context, private val signUpApi: RegisterApi
) {

    /**
     * Requests a verification code for the given center and id. Only status 200 counts as success;
     * any other code counts as failure.
     */
    suspend fun sendVerificationCode(idCenter: String, idToDo: String): Result<Unit> {
        return try {

            val url =
                getEnvironmentString(context, R.string.configVarRetro) + context.getString(R.string.phoneVerification, idCenter, idToDo)
            val response = signUpApi.fetchRaw(url).await()

            try {
                // For any other status, the first entry of the JSON error array is attached.
                // errorGson is null when there is no error body. An empty errors list throws, and
                // the inner catch turns that into ErrorResult(e).
                if (response.code() == 200) SuccessResult(Unit)
                else {
                    val error = Throwable()
                    val errorGson = response.errorBody()?.let {
                        Gson().fromJson(it.string(), ErrorArray::class.java).errors[0]
                    }
                    ErrorResult(errorGson, error)
                }
            } catch (e: Exception) {
                ErrorResult(e)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }


    }

    suspend fun fetchCenters(): Result<CentersToRegister> {
        return try {
            val url =
                getEnvironmentString(context, R.string.configVarRetroCenter) + context.getString(R.string.centers)
            val centerKey = context.getString(R.string.centerKeyParam)
            // Falls back to the default custom id when no center key is configured
            val customID = centerKey.ifEmpty {
                context.getString(R.string.customID)
            }
            // The resolved id is sent as the X-idtgcustom header, so the center list is requested
            // for that custom id.
            val headers = mapOf(
                "X-idtgcustom" to customID
            )
            SuccessResult(data = signUpApi.getCenters(url, headers).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Checks that the server answers by posting to the domain path. Any status other than 200
     * yields an ErrorResult holding a bare Throwable and no error data.
     */
    suspend fun pingServer(): Result<Unit> {
        return try {
            val url =
                getEnvironmentString(context, R.string.configVarRetro) + context.getString(R.string.domain)
            val response = signUpApi.postRaw(url).await()

            try {
                if (response.code() == 200) SuccessResult(Unit)
                else {
                    val error = Throwable()
                    ErrorResult(error)
                }
            } catch (e: Exception) {
                ErrorResult(e)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Registers the user at the given center and returns the parsed SignUpResponse as the success
     * data.
     */
    suspend fun registerUser(parameters: RegisterData, idCenter: String): Result<SignUpResponse> {
        return try {
            val url =
                getEnvironmentString(context, R.string.configVarRetro) + context.getString(R.string.register, idCenter)
            SuccessResult(data = signUpApi.signUp(url, parameters).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
