// The Cooper test screen's loaded state under the name FragmentDataObserver (kind 14) reads: the
// load (app.healthtest.getCooperTestData) posts a CooperTestCompleteData, the tests with their
// distance chart; the observer reads the tests as `data` and the header's chart as `status`.
package testdata

import app.healthtest.CooperTestCompleteData
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import lineChart.LineChartData

typealias CooperHolder = CooperTestCompleteData

val CooperHolder.data: CooperTestData get() = cooperTestData

val CooperHolder.status: LineChartData? get() = lineChartData
