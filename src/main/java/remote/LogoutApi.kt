package remote

import com.zalnerix.common.entities.api.LogoutParams
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Ends the session of the access token the body carries. */
interface LogoutApi {
    @POST
    fun logout(@Url url: String, @Body logoutParams: LogoutParams): Deferred<Unit>
}
