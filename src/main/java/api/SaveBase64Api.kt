package api

import com.zalnerix.common.entities.api.profile.SaveBase64Request
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Stores a base64-encoded image; the answer names the folder and file it was saved as. */
interface SaveBase64Api {
    @POST
    fun saveBase64(@Url url: String, @Body request: SaveBase64Request): Deferred<Response<SaveBase64Response>>
}
