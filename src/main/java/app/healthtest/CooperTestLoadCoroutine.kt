/*
 * Fetches the session user's Cooper test data on Dispatchers.IO. On success, it builds a chart
 * from that data and publishes both together through unitsHolder. On ErrorResult, it publishes
 * null.
 */
package app.healthtest

import lineChart.LineChartData
import android.content.Context
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.cooperTestLoadCoroutine(
    cooperViewModel: CooperTestViewModel,
    context: Context
) {
    // The fetch runs off the caller's dispatcher. The unitsHolder writes below happen back in the
    // caller's context.
    val completeData = withContext(Dispatchers.IO) { cooperDataFetchCoroutine(cooperViewModel) }
    when (completeData) {
        is SuccessResult -> {
            val data: CooperTestData = completeData.data
            // The loader receives both the raw data and the view model. Its invokeSuspend result
            // is cast to LineChartData.
            val chart = withContext(this.coroutineContext) {
                CooperTestChartLoader(
                    data,
                    cooperViewModel,
                    context, null
                ).invokeSuspend(Unit) as LineChartData
            }
            // The raw data and the chart are published as one value, so observers never see one
            // without the other.
            cooperViewModel.unitsHolder.value =
                CooperTestCompleteData(
                    data,
                    chart
                )
        }
        is ErrorResult -> cooperViewModel.unitsHolder.value = null
    }
}
