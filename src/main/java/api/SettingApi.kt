package api

import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.SettingsData
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/** Member settings; both calls hand back the whole Response, so callers read its status. */
interface SettingApi {
    @POST
    fun getSettings(@Url url: String, @Body deviceIdentity: DeviceIdentity): Deferred<Response<SettingsData>>

    @PUT
    fun updateBody(@Url url: String, @Body basculeConfig: BasculeConfig): Deferred<Response<Unit>>
}
