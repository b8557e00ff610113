/*
 * Retrofit declaration of the avatar upload call: a POST to a URL supplied by the caller, with the
 * new avatar as the request body.
 */
package app.profile.api;

import com.zalnerix.common.entities.api.profile.ChangeProfileAvatar;
import com.zalnerix.common.entities.api.profile.ResponseAvatar;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AvatarApiService {
    @POST
    Deferred<Response<ResponseAvatar>> uploadAvatar(@Url String url, @Body ChangeProfileAvatar body);
}
