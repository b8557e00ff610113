/*
 * Declares a single Retrofit POST; the caller builds the full URL, and the params go as the
 * request body.
 */
package app.api

import com.zalnerix.common.entities.api.ParamsResetPassword
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Sends the member a password recovery e-mail. */
interface ResetPasswordApi {
    /**
     * The caller reads isSuccessful on the Response to tell whether the mail was sent.
     */
    @POST
    fun resetPassword(@Url url: String, @Body params: ParamsResetPassword): Deferred<Response<Unit>>
}
