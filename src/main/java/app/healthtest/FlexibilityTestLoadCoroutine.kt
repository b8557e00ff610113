/*
 * Fetches the session user's flexibility test on Dispatchers.IO and branches on the result type.
 * On success, it builds a line chart from the data and publishes both through unitsHolder. On
 * ErrorResult, it publishes null.
 */
package app.healthtest

import lineChart.LineChartData
import android.content.Context
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.flexibilityTestLoadCoroutine(
    flexibilityViewModel: FlexibilityTestViewModel,
    context: Context
) {
    // Only the repository call is moved to IO. Chart building and publishing continue in the
    // caller's context.
    val completeData =
        withContext(Dispatchers.IO) { flexibilityCountCoroutine(flexibilityViewModel) }
    when (completeData) {
        is SuccessResult -> {
            val data: FlexibilityTestData = completeData.data
            // The chart loader's invokeSuspend runs directly in the scope's context, and its
            // result is cast to LineChartData.
            val chart = withContext(this.coroutineContext) {
                FlexibilityChartLoader(
                    data,
                    flexibilityViewModel,
                    context, null
                ).invokeSuspend(Unit) as LineChartData
            }
            // Data and chart are published together as a single value.
            flexibilityViewModel.unitsHolder.value =
                FlexibilityTestCompleteData(
                    data,
                    chart
                )
        }
        is ErrorResult -> flexibilityViewModel.unitsHolder.value = null
    }
}
