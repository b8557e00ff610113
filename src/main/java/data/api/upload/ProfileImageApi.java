/*
 * Retrofit interface that posts a base64 image request body to a URL the caller supplies,
 * returning the response body as a deferred string.
 */
package data.api.upload;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import kotlinx.coroutines.Deferred;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ProfileImageApi {
    @POST
    Deferred<String> saveProfileImage(@Url String str, @Body SaveBase64Request saveBase64Request);
}
