/*
 * Sets whether the member gets push notifications, by PUT to the full URL the caller passes in.
 */
package remote

import com.zalnerix.common.entities.api.ParamsNotificationPushLopd
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/** Whether the member wants push notifications. */
interface CheckNotificationApi {
    @PUT
    fun setNotificationPush(@Url url: String, @Body params: ParamsNotificationPushLopd): Deferred<Unit>
}
