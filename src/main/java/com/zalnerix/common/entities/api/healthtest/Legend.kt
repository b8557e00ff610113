/*
 * Names a test, lists its identifiers and maps each category key to strings.
 */
package com.zalnerix.common.entities.api.healthtest

data class Legend(
    val categories: Map<String, List<String>>,
    val identifiers: List<String>,
    val nameTest: String
)
