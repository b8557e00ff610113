/*
 * Carries a test name with string identifiers and a string-to-string category map.
 */
package com.zalnerix.common.entities.api.healthtest

data class SingleLegend(
    val categories: Map<String, String>,
    val identifiers: List<String>,
    val nameTest: String,
)
