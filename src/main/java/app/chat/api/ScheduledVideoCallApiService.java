/*
 * Retrofit endpoint with one POST that sends a GetScheduledVideoCallDataAccess body to a
 * caller-built URL and returns a Deferred of the access data.
 */
package app.chat.api;

import com.zalnerix.common.entities.api.chat.bookingvideocall.GetScheduledVideoCallDataAccess;
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface ScheduledVideoCallApiService {
    @POST
    Deferred<ScheduledVideoCallDataAccessDto> getScheduledVideoCallDataAccess(@Url String url, @Body GetScheduledVideoCallDataAccess getScheduledVideoCallDataAccess);
}
