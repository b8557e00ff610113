/*
 * Retrofit GET that takes its full address at call time through @Url and returns a Deferred of the
 * progress data.
 */
package app.home.api;

import com.zalnerix.common.entities.api.home.AssistantProgressData;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface AssistantProgressApi {
    @GET
    Deferred<AssistantProgressData> fetchAssistantProgress(@Url String url);
}
