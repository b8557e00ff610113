/*
 * Posts an access validation for a booking item and the member from the login preferences, and
 * turns the outcome into a Result. The URL joins the environment base URL with a path formatted
 * from the item id and the member id. Every outcome comes back as a value, not a thrown exception.
 */
package app.booking.data

import android.content.Context

import app.api2.LoginRepository
import app.booking.ui4.getEnvironmentString
import app.booking2.PostResponseApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

import com.google.gson.Gson
import com.zalnerix.common.entities.api.signalr.BookingArrayException

import retrofit2.HttpException

class AccessValidationRemoteSource(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val validateAccessApi: PostResponseApi
) {

    suspend fun validateAccess(id: Int): Result<Unit> {
        return try {
            val url: String = getEnvironmentString(context, R.string.base_url) +
                    context.getString(
                        R.string.url_post_access_validation,
                        id,
                        loginRepository.loginPreferences.getIdSocio()
                    )
            // Only status 200 counts as success. Any other code gives an ErrorResult that carries
            // the whole parsed error body plus a bare Throwable.
            validateAccessApi.postRequest(url).await().let { response ->
                if (response.code() == 200) SuccessResult(Unit)
                else ErrorResult(
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        BookingArrayException::class.java
                    ),
                    Throwable()
                )
            }
        } catch (e: HttpException) {
            // Report the first error from the response body when it can be parsed
            try {
                // Only the first entry of errors is kept. A missing body, an empty list or
                // unparsable JSON throws here, and the inner catch then reports the HttpException
                // itself.
                ErrorResult(
                    Gson().fromJson(
                        e.response()?.errorBody()?.string(),
                        BookingArrayException::class.java
                    ).errors[0], e
                )
            } catch (e1: Exception) {
                ErrorResult(e)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
