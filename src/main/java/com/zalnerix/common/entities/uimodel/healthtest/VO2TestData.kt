/*
 * Pairs a unit label with an ordered list of VO2 test readings.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class VO2TestData(
    var unit: String,
    var values: ArrayList<VO2TestValue>
)
