// The blood pressure screen's loaded state under the name FragmentDataObserver (kind 13) reads: the
// load (app.healthtest.getBloodPressureData) posts a BloodPressureTestCompleteData, the tests'
// table with its chart; the observer reads the table as `data` and the header's chart as `status`.
package testdata

import app.healthtest.BloodPressureTestCompleteData
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo
import lineChart.LineChartData

typealias BloodPressureInfoHolder = BloodPressureTestCompleteData

val BloodPressureInfoHolder.data: BloodPressureInfo get() = info

val BloodPressureInfoHolder.status: LineChartData? get() = lineChartData
