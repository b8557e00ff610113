// The VO2 max screen's loaded state under the name FragmentDataObserver (kind 12) reads: the load
// (app.healthtest.getVO2Data) posts a V02TestCompleteData, the tests with their chart; the
// observer reads the tests as `data` and the header's chart as `status`.
package testdata

import app.healthtest.V02TestCompleteData
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData
import lineChart.LineChartData

typealias VO2Holder = V02TestCompleteData

val VO2Holder.data: V02TestData get() = vo2TestData

val VO2Holder.status: LineChartData? get() = lineChartData
