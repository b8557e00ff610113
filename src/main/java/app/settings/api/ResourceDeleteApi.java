/*
 * Declares one Retrofit DELETE to any caller-given URL, returning a Deferred response with no
 * body.
 */
package app.settings.api;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface ResourceDeleteApi {

    @DELETE
    Deferred<Response<Unit>> deleteResource(@Url String url);
}
