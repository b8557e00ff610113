/*
 * Groups strength-test results keyed by string under one shared unit label.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class StrengthTestData(
    var unit: String,
    var values: Map<String, StrenghtTestGroupValue>
)
