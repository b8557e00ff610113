package app.chat.api;

import Zg.A_2;

import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.videocall.RoomActiveDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import velvevio.J_2;

public interface VideoCallApiService {
    @GET
    J_2<Response<ChatAuth>> getAuth(@Url String url);

    @GET
    J_2<Response<RoomActiveDto>> getRoomActive(@Url String url);

    /**
     * A POST without a body. The room value is the request address, and Response exposes the
     * status.
     */
    @POST
    J_2<Response<A_2>> createRoom(@Url String room);
}
