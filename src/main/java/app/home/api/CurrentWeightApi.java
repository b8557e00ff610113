/*
 * Retrofit GET that takes its full address at call time via @Url and returns a Deferred weight.
 */
package app.home.api;

import com.zalnerix.common.entities.api.home.CurrentWeightData;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface CurrentWeightApi {
    @GET
    Deferred<CurrentWeightData> fetchCurrentWeight(@Url String url);
}
