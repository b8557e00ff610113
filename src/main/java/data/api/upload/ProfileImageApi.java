package data.api.upload;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import velvevio.Call2;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ProfileImageApi {
    @POST
    Call2<String> saveProfileImage(@Url String str, @Body SaveBase64Request saveBase64Request);
}
