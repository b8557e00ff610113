package remote

import com.zalnerix.common.entities.api.ChangePassword
import com.zalnerix.common.entities.api.ChangePasswordParameters
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Changes the member's password; the answer wraps the service's JSON text in its "d" fields. */
interface ChangePasswordApi {
    @POST
    fun changePassword(@Url url: String, @Body params: ChangePasswordParameters): Deferred<ChangePassword>
}
