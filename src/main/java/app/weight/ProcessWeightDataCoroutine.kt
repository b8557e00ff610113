package app.weight

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lineChart.LineChartData

suspend fun WeightHistoryViewModel.processWeightData(index: Int) {
    // Throws if index is outside the enum's range.
    val type = WeightDataDetailsType.values()[index]
    // Chart building runs on Main even when called from another dispatcher.
    val chartData = withContext(Dispatchers.Main) { loadWeightChartCoroutine(type) }.let {
        LineChartData(it.xVals, it.data, it.textColor, it.typeface)
    }
    // details must already be loaded, or the lookup gives null.
    weightStateMutable.value = BranoNorState(chartData, details[type])
    statusMutable.value = StateEvent(loading = false)
}
