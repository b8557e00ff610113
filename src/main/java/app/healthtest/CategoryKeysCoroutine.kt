/*
 * Builds a measurements chart from the given values and publishes it, with the category and a
 * snapshot of the view model's measurement keys, through unitsHolder. There is no fetch and no
 * failure branch here.
 */
package app.healthtest

import lineChart.LineChartData
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.categoryKeysCoroutine(
    category: Int,
    viewModel: MeasurementsViewModel,
    values: ArrayList<Any>,
    context: Context
) {
    // The keys are copied to a list before the chart is built, so later changes to the map do not
    // alter what is published.
    val keys = viewModel.measurements.keys.toList()

    // The chart loader runs in the scope's own context, and its result is cast to LineChartData.
    val chart = withContext(this.coroutineContext) {
        MeasurementsChartLoader(
            values,
            viewModel,
            context, null
        ).invokeSuspend(Unit) as LineChartData
    }
    viewModel.unitsHolder.value =
        MeasurementsCompleteData(
            category,
            keys,
            values,
            chart
        )
}
