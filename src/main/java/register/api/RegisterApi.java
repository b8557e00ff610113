package register.api;

import Zg.A_2;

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

import velvevio.J_2;

public interface RegisterApi  {

    /**
     * Raw calls return the whole Response so callers can read status and headers themselves.
     */
    @GET
    J_2<Response<A_2>> fetchRaw(@Url String url);

    @POST
    J_2<Response<A_2>> postRaw(@Url String url);

    /**
     * The full URL is passed per call, so the base URL of the client does not apply; headers are
     * supplied by the caller.
     */
    @GET
    J_2<CentersToRegister> getCenters(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * The registration data is serialised as the request body.
     */
    @POST
    J_2<SignUpResponse> signUp(@Url String url, @Body RegisterData registerData);
}
