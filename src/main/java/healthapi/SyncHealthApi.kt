package healthapi

import com.zalnerix.common.entities.api.RegisterDeviceId
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The Health Sync API: registers this device (ScheduleRepository); the address comes from the environment. */
interface SyncHealthApi {
    @POST
    fun registerDevice(@Url url: String, @Body registerDeviceId: RegisterDeviceId): Deferred<Unit>
}
