/*
 * Posts consent answers to caller-supplied addresses. Both calls wrap Unit in Response, so callers
 * learn the outcome from the status code.
 */
package app.api

import com.zalnerix.common.entities.api.ParamsBiometryLOPD
import com.zalnerix.common.entities.api.ParamsLopd
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The member's answers to the privacy and biometry policies. */
interface AcceptLopdApi {
    @POST
    fun acceptLopd(@Url url: String, @Body data: ParamsLopd): Deferred<Response<Unit>>

    /**
     * Biometry consent has its own request body type and a separate call.
     */
    @POST
    fun acceptBiometryLopd(@Url url: String, @Body data: ParamsBiometryLOPD): Deferred<Response<Unit>>
}
