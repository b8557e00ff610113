package network.api;

import lang.Unit;

import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import velvevio.Call2;

public interface NotificationsApiService {

    @GET
    Call2<NotificationsHistoryList> getNotificationsHistory(@Url String url);

    /**
     * The mark calls return Response<Unit>, so callers check the HTTP status rather than a body.
     */
    @PUT
    Call2<Response<Unit>> markNotificationAsSeen(@Url String url);

    @PUT
    Call2<Response<Unit>> markNotificationAsRead(@Url String url);
}
