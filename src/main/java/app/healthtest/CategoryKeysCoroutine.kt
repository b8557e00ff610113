package app.healthtest

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Publishes the chosen category index, all measurement keys, the given values and their chart as
 * one snapshot.
 */
suspend fun CoroutineScope.categoryKeysCoroutine(
    category: Int,
    viewModel: MeasurementsViewModel,
    values: ArrayList<Any>,
    context: Context
) {
    // The keys are copied to a list before the chart builds, so later map changes do not alter the
    // published snapshot.
    val keys = viewModel.measurements.keys.toList()

    val chart = withContext(this.coroutineContext) {
        MeasurementsChartLoader(
            measurements = values,
            viewModel,
            context
        )
    }
    viewModel.unitsHolder.value =
        MeasurementsCompleteData(
            categoryIndex = category,
            categoryKeys = keys,
            measurements = values,
            chartData = chart
        )
}
