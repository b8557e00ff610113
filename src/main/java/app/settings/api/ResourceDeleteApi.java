package app.settings.api;

import Zg.A_2;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Url;

import velvevio.J_2;

public interface ResourceDeleteApi {

    /**
     * Deletes whatever the given URL names; the result carries no body beyond the response status.
     */
    @DELETE
    J_2<Response<A_2>> deleteResource(@Url String url);
}
