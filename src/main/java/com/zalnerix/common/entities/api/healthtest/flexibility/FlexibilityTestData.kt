/*
 * Bundles a SingleLegend with the mutable list of flexibility test entries.
 */
package com.zalnerix.common.entities.api.healthtest.flexibility

import com.zalnerix.common.entities.api.healthtest.SingleLegend

data class FlexibilityTestData(
    val legend: SingleLegend,
    val tests: ArrayList<FlexibilityTestItem>
)
