/*
 * Retrofit GET that takes its full address at call time via @Url and returns a Deferred activity.
 */
package app.home.api;

import com.zalnerix.common.entities.api.home.DiaryActivityData;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface DiaryActivityApi {
    @GET
    Deferred<DiaryActivityData> fetchDiaryActivity(@Url String url);
}
