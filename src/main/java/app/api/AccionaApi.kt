/*
 * Declares Retrofit calls whose full address the caller passes through @Url, so one interface
 * serves any host or path. Only getTerms and signUp return bare bodies; the other three wrap their
 * results in Response, which exposes the status code.
 */
package app.api

import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.acciona.AccionaSignUpData
import com.zalnerix.common.entities.api.acciona.AccionaSignUpResponse
import com.zalnerix.common.entities.api.acciona.AccionaValidateCode
import com.zalnerix.common.entities.api.acciona.AccionaValidateCodeResponse
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateDataList
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The corporate (Acciona) sign-up: invited users, terms, sign-up, code check and center registration. */
interface AccionaApi {
    @GET
    fun getInvitedUsers(@Url url: String): Deferred<Response<UserInvitedCorporateDataList>>

    /**
     * The terms come back as a plain String rather than a parsed object.
     */
    @GET
    fun getTerms(@Url url: String): Deferred<String>

    @POST
    fun signUp(@Url url: String, @Body data: AccionaSignUpData): Deferred<AccionaSignUpResponse>

    @POST
    fun validateCode(@Url url: String, @Body data: AccionaValidateCode): Deferred<Response<AccionaValidateCodeResponse>>

    /**
     * The temporal code key is wrapped in BasicValue as the body; the result is Unit, so success
     * shows only in the status.
     */
    @POST
    fun registerCenter(@Url url: String, @Body temporalCodeKey: BasicValue): Deferred<Response<Unit>>
}
