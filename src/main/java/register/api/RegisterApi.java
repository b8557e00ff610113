/*
 * Retrofit service for registration calls, each returning a coroutine Deferred; every method takes
 * its full address through @Url instead of a relative path.
 */
package register.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.SignUpResponse;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface RegisterApi  {

    /**
     * Response<Unit> gives the status and headers; the body is not mapped to a model.
     */
    @GET
    Deferred<Response<Unit>> fetchRaw(@Url String url);

    @POST
    Deferred<Response<Unit>> postRaw(@Url String url);

    @GET
    Deferred<CentersToRegister> getCenters(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * registerData is serialised as the request body.
     */
    @POST
    Deferred<SignUpResponse> signUp(@Url String url, @Body RegisterData registerData);
}
