/*
 * Retrofit endpoints for the two-factor login steps. Each takes its full address through @Url and
 * returns a coroutine Deferred for the caller to await. login2Fa keeps the Response wrapper so
 * callers can see the HTTP status; verifyAuthCode yields only Unit.
 */
package auth.twofa.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.quabevik.AuthCodeRequest;
import com.zalnerix.common.entities.api.quabevik.GenerateTOTPResponse;
import com.zalnerix.common.entities.api.quabevik.Login2FARequest;
import com.zalnerix.common.entities.api.login.LoginAccounts;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QuabevikApi {

    @POST
    Deferred<Response<LoginAccounts>> login2Fa(
            @Url String url,
            @Body Login2FARequest request);

    @GET
    Deferred<GenerateTOTPResponse> generateTotp(@Url String url);

    @POST
    Deferred<Unit> verifyAuthCode(@Url String url, @Body AuthCodeRequest request);
}
