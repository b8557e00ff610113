/*
 * POST with no body to a given URL. The Response wrapper exposes the HTTP status code and headers.
 */
package app.booking2;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface PostResponseApi {
    @POST
    Deferred<Response<Unit>> postRequest(@Url String str);
}
