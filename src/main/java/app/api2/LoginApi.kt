package app.api2

import com.zalnerix.common.entities.api.AutoLoginUser
import com.zalnerix.common.entities.api.MagicLinkLoginDto
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.center.ChangeCenterDto
import com.zalnerix.common.entities.api.login.LoginAccounts
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/** Login calls; each answers the member's accounts and fails with an HttpException on an error status. */
interface LoginApi {
    @POST
    fun autoLogin(@Url url: String, @Body userLogin: AutoLoginUser): Deferred<LoginAccounts>

    @POST
    fun login(@Url url: String, @Body user: User, @HeaderMap customHeader: Map<String, String>): Deferred<LoginAccounts>

    @POST
    fun loginWithMagicLink(@Url url: String, @Body user: MagicLinkLoginDto): Deferred<LoginAccounts>

    /** Moves the session to another center of the same accounts; answers the accounts as a login does. */
    @POST
    fun changeCenter(@Url url: String, @Body changeCenter: ChangeCenterDto): Deferred<LoginAccounts>
}
