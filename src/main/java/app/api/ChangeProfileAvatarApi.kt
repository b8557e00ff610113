package app.api

import com.zalnerix.common.entities.api.profile.ChangeProfileAvatar
import com.zalnerix.common.entities.api.profile.ResponseAvatar
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Points the member's profile avatar at an uploaded file; the answer holds the new avatar value. */
interface ChangeProfileAvatarApi {
    @POST
    fun changeProfileAvatar(@Url url: String, @Body body: ChangeProfileAvatar): Deferred<Response<ResponseAvatar>>
}
