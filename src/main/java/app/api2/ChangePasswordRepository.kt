package app.api2

import android.content.Context
import app.prefs.LoginPrefs
import app.prefs.SelectedCenterPrefs
import com.zalnerix.common.entities.api.Password
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The member endpoint (HOMEGYM_API + api_function_getSocio) that takes a new password. */
interface MemberPasswordApi {
    @PUT
    fun updatePassword(@Url url: String, @QueryMap params: Map<String, String>, @Body password: Password): Call<ResponseBody>
}

/**
 * What PasswordViewModel's password submit (PasswordSubmitter) reads: the session prefs, the
 * selected center and the member API. [api] sends on the calling thread and throws on a failed call.
 */
class ChangePasswordRepository(
    @JvmField val context: Context,
    @JvmField val loginPrefs: LoginPrefs,
    @JvmField val centerPrefs: SelectedCenterPrefs,
    memberPasswordApi: MemberPasswordApi,
) {
    @JvmField val api = PasswordSender(memberPasswordApi)

    class PasswordSender(private val memberPasswordApi: MemberPasswordApi) {
        fun send(url: String, params: Map<String, String?>, password: Password) {
            val response = memberPasswordApi.updatePassword(url, params.mapValues { it.value.orEmpty() }, password).execute()
            if (!response.isSuccessful) throw HttpException(response)
        }
    }
}
