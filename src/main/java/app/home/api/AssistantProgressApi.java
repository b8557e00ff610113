package app.home.api;

import com.zalnerix.common.entities.api.home.AssistantProgressData;

import retrofit2.http.GET;
import retrofit2.http.Url;

import velvevio.Call2;

/**
 * The full request URL is passed in at call time rather than set in the annotation.
 */
public interface AssistantProgressApi {
    @GET
    Call2<AssistantProgressData> fetchAssistantProgress(@Url String url);
}
