package lambdas

import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem

/**
 * Sort order of the last results a health test chart plots, by their date, earliest first;
 * [kind] names the list: 5 the weighings (scale date), 28 Rockport tests, 29 strength tests.
 */
class SortLambda(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        5 -> compareValues((a as WeightUnitData).dateScaleUTC, (b as WeightUnitData).dateScaleUTC)
        28 -> compareValues((a as RockportTestItem).date, (b as RockportTestItem).date)
        else -> compareValues((a as StrengthTestDataItem).dateTest, (b as StrengthTestDataItem).dateTest)
    }
}
