/*
 * Declares two Retrofit endpoints, each taking a full URL and a header map from the caller. The
 * PUT sends a ChangeLanguage body and returns only the raw response; the GET parses a list of
 * LanguageDataSettings. Both come back as Deferred values that callers await.
 */
package app.settings.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.ChangeLanguage;
import com.zalnerix.common.entities.api.LanguageDataSettings;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface LanguageSettingsApi {

    @PUT
    Deferred<Response<Unit>> updateLanguage(
        @Url String url,
        @HeaderMap Map<String, String> parameters,
        @Body ChangeLanguage body
    );

    @GET
    Deferred<ArrayList<LanguageDataSettings>> fetchLanguageSettings(
        @Url String url,
        @HeaderMap Map<String, String> parameters
    );
}
