/*
 * Fetches the signed-in user's blood pressure tests on the IO dispatcher and turns a successful
 * result into one screen model, which it publishes through the view model's unitsHolder. The
 * classification legend becomes a table, the test list becomes pressure values, and the last test
 * supplies the headline reading. A chart is then built from that model. On a failed fetch, or when
 * there are no tests, unitsHolder is set to null so observers can clear the view.
 */
package app.healthtest

import lineChart.LineChartData
import android.content.Context
import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue
import com.zalnerix.common.entities.uimodel.healthtest.TableData
import com.zalnerix.common.entities.uimodel.healthtest.TableValues
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.bloodPressureLoadCoroutine(
    context: Context,
    viewModel: BloodPressureViewModel
) {
    // The repository call runs on Dispatchers.IO. Everything after it, including every unitsHolder
    // write, runs back in the caller's context.
    val completeData = withContext(Dispatchers.IO) { weightScopeCoroutine(viewModel) }
    when (completeData) {
        is SuccessResult -> {
            //------------TABLE-------------
            val tableColumns = mutableListOf(
                context.getString(R.string.iya_table_column_name),
                context.getString(R.string.iya_table_column_classification),
                context.getString(R.string.iya_table_column_range),
            )
            val tableRows: MutableList<TableValues> = mutableListOf()
            val bpData: BloodPressureTestData =
                completeData.data
            // Each legend category becomes one row: its key followed by its values in order. For
            // example, a key K with values [a, b] gives the row [K, a, b]. The columns are fixed
            // at three labels, so rows only line up when each category holds two values.
            bpData.legend.categories.forEach {
                val row: MutableList<String> = mutableListOf(it.key)
                it.value.forEach { subValue ->
                    row.add(subValue)
                }
                tableRows.add(TableValues(ArrayList(row)))
            }
            val table = TableData(ArrayList(tableColumns), ArrayList(tableRows))
            //----CARD---GENERAL-DATA---HEADER
            val tests = mutableListOf<BloodPressureValue>()
            bpData.tests.forEach { test ->
                tests.add(BloodPressureValue(test.systolic, test.diastolic, test.fcr, test.date))
            }
            // With no tests there is no reading to show and last() would throw, so this branch
            // publishes null instead.
            if (tests.isNotEmpty()) {
                // The last element in repository order is treated as the current reading. The full
                // list also goes in for the chart.
                val bloodPressureInfo = BloodPressureInfo(
                    tests.last().systoticPressure,
                    tests.last().diastoticPressure,
                    tests.last().fcr,
                    table,
                    tests
                )
                // The chart loader's invokeSuspend is called directly with a null completion, in
                // the scope's own context, and its result is cast to LineChartData.
                val chart = withContext(this.coroutineContext) {
                    BloodPressureChartLoader(bloodPressureInfo, context, null).invokeSuspend(Unit) as LineChartData
                }
                // Observers receive the reading, the table and the chart together in one value.
                viewModel.unitsHolder.value =
                    BloodPressureTestCompleteData(bloodPressureInfo, chart)

            } else
                viewModel.unitsHolder.value = null
        }
        is ErrorResult -> viewModel.unitsHolder.value = null
    }

}
