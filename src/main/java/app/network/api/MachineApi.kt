package app.network.api

//region needs com/zalnerix/common/entities/api/BooleanResponse.kt
import com.zalnerix.common.entities.api.BooleanResponse
//endregion
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The gym machines' side of a workout: its status, the QR request of a machine and the workout's blocks. */
interface MachineApi {
    //region needs com/zalnerix/common/entities/api/BooleanResponse.kt
    @GET
    fun fetchBooleanResponse(@Url url: String): Deferred<BooleanResponse>
    //endregion

    @POST
    fun postQrMachine(@Url url: String, @Body request: QRMachineRequest): Deferred<Unit>

    @GET
    fun fetchWorkoutBlocks(@Url url: String): Deferred<List<WorkoutBlockDetail>>
}
