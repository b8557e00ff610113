package healthapi

import com.zalnerix.common.entities.api.RegisterDeviceId
import com.zalnerix.common.entities.api.SyncDayDataFit
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The Health Sync API: registers this device (ScheduleRepository) and takes its days of data (SyncDataFitManager); the address comes from the environment. */
interface SyncHealthApi {
    @POST
    fun registerDevice(@Url url: String, @Body registerDeviceId: RegisterDeviceId): Deferred<Unit>

    @POST
    fun syncDay(@Url url: String, @Body syncDayDataFit: SyncDayDataFit): Deferred<Unit>
}
