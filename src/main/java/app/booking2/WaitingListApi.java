/*
 * Waiting list calls: a POST with AddOrUpdateWaitingListParams and a DELETE, each to a URL chosen
 * by the caller. Both return Retrofit Response objects, so callers can check the status code as
 * well as the body.
 */
package app.booking2;

import kotlin.Unit;

import com.zalnerix.common.entities.api.booking.AddOrUpdateWaitingListParams;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface WaitingListApi {
    @POST
    Deferred<Response<Unit>> addOrUpdateWaitingList(@Url String str, @Body AddOrUpdateWaitingListParams addOrUpdateWaitingListParams);

    @DELETE
    Deferred<Response<Unit>> deleteWaitingList(@Url String str);
}
