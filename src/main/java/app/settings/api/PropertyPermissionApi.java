/*
 * Declares one Retrofit PUT to a caller-given URL that sends a CheckPropertyPermission body; the
 * Deferred response carries no parsed body.
 */
package app.settings.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.settings.CheckPropertyPermission;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface PropertyPermissionApi {

    @PUT
    Deferred<Response<Unit>> updatePropertyPermission(
        @Url String url,
        @Body CheckPropertyPermission permission
    );
}
