package api

import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The member's notification history: one page of it, clearing it all, and acting on one. */
interface NotificationsHistoryApi {
    @GET
    fun fetchHistory(@Url url: String): Deferred<NotificationsHistoryList>

    @POST
    fun clearAll(@Url url: String): Deferred<Unit>

    @POST
    fun performAction(@Url url: String): Deferred<Unit>
}
