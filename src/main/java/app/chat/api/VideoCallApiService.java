/*
 * Retrofit video-call endpoints that take full URLs through @Url. Each result is a Deferred
 * Response, so callers can check the status, and the bodiless POST leaveVideoCall types its reply
 * as Unit.
 */
package app.chat.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.videocall.RoomActiveDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface VideoCallApiService {
    @GET
    Deferred<Response<ChatAuth>> getVideoCallToken(@Url String url);

    @GET
    Deferred<Response<RoomActiveDto>> getRoomActive(@Url String url);

    @POST
    Deferred<Response<Unit>> leaveVideoCall(@Url String url);
}
