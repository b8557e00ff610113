/*
 * Builds the line chart for the detail type at position index on the main dispatcher, then
 * publishes it with that type's details and ends loading. An index outside the enum throws.
 */
package app.weight

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bodyfat.runWithContextSuspend
import lineChart.LineChartData

suspend fun WeightHistoryViewModel.processWeightData(index: Int) {
    val type = WeightDataDetailsType.values()[index]
    val chartData = runWithContextSuspend<LineChartData>(Dispatchers.Main, LoadWeightChartCoroutine(this, type, null))
    weightStateMutable.value = BranoNorState(chartData, details[type] as List<*>?)
    statusMutable.value = StateEvent(loading = false)
}
