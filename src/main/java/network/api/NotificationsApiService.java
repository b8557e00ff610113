/*
 * Retrofit endpoints that fetch the notification history and mark a notification as seen or read.
 * Each call takes its full URL through @Url and returns a coroutine Deferred. The PUT calls carry
 * only the HTTP response, with no body.
 */
package network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface NotificationsApiService {

    @GET
    Deferred<NotificationsHistoryList> getNotificationsHistory(@Url String url);

    @PUT
    Deferred<Response<Unit>> markNotificationAsSeen(@Url String url);

    @PUT
    Deferred<Response<Unit>> markNotificationAsRead(@Url String url);
}
