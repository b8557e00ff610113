/*
 * Declares a single Retrofit POST whose full address comes from the caller through @Url.
 */
package app.api

import com.zalnerix.common.entities.api.RegisterTokenData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Registers this device's push token. */
interface RegisterTokenApi {
    /**
     * The answer is a Response, so an error status is left to the caller to check.
     */
    @POST
    fun registerToken(@Url url: String, @Body data: RegisterTokenData): Deferred<Response<Unit>>
}
