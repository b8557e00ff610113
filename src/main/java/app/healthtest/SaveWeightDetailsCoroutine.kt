/*
 * Builds the weight chart for one details type and publishes the type together with its chart
 * through weightState.
 */
package app.healthtest

import android.content.Context
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lineChart.LineChartData

suspend fun saveWeightDetailsCoroutine(
    weightViewModel: WeightViewModel,
    type: WeightDataDetailsType,
    context: Context
) {
    // Build the weight chart on the main dispatcher
    val chart = withContext(Dispatchers.Main) {
        WeightChartLoader(weightViewModel, type, context, null).invokeSuspend(Unit) as LineChartData
    }
    // Pairing the type with its chart tells observers which details type the chart belongs to.
    weightViewModel.weightState.value = Pair(type, chart)
}
