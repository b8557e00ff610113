/*
 * Retrofit interface where each call takes its full address through @Url and returns a Deferred
 * for the caller to await. Only sendMeasurementsPro returns the whole Response, so its caller can
 * read the status; the others give just the body or Unit.
 */
package api

import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import com.zalnerix.common.entities.api.health.SendWeightMeasurementsData
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** Weight measurements: the scale's readings, a manual entry, and the professional scale's (pro) data. */
interface WeightMeasurementsApi {
    @POST
    fun sendWeightMeasurements(@Url url: String, @Body data: SendWeightMeasurementsData): Deferred<Unit>

    @POST
    fun registerManualWeight(@Url url: String, @Body data: ManualRegisterWeightData): Deferred<Unit>

    @GET
    fun getMeasurementsPro(@Url url: String): Deferred<SendMeasurementsProData>

    @POST
    fun sendMeasurementsPro(@Url url: String, @Body data: SendMeasurementsProData): Deferred<Response<Unit>>
}
