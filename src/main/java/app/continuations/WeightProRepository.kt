package app.continuations

import app.result.Result
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

/**
 * The weight-pro measurements of a scale: read them by the scale's serial code and send them back
 * to the member's record. WeightMeasurementsSender implements it.
 */
interface WeightProRepository {
    suspend fun fetchWeightPro(serialCode: String): Result<WeightDataPro>

    suspend fun sendWeightData(weightProData: WeightDataPro): Result<Unit>
}
