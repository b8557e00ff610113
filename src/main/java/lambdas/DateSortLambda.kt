package lambdas

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue

/**
 * Sort order of the last tests a health test chart plots, by their date (as the server writes it),
 * earliest first; [kind] names the test: 24 blood pressure, 25 Cooper, 26 flexibility,
 * 27 measurements.
 */
class DateSortLambda(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        24 -> compareValues((a as BloodPressureValue).date, (b as BloodPressureValue).date)
        25 -> compareValues((a as CooperTestItem).date, (b as CooperTestItem).date)
        26 -> compareValues((a as FlexibilityTestItem).date, (b as FlexibilityTestItem).date)
        else -> compareValues((a as MeasurementsDataItem).date, (b as MeasurementsDataItem).date)
    }
}
