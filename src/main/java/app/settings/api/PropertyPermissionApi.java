package app.settings.api;

import Zg.A_2;

import com.zalnerix.common.entities.api.settings.CheckPropertyPermission;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import velvevio.J_2;

public interface PropertyPermissionApi {

    /**
     * Sends the permission body to a caller-supplied URL and yields only the raw response.
     */
    @PUT
    J_2<Response<A_2>> updatePropertyPermission(
        @Url String url,
        @Body CheckPropertyPermission permission
    );
}
