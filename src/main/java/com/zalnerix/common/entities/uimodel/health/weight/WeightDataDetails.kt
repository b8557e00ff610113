package com.zalnerix.common.entities.uimodel.health.weight

/**
 * One row of a weighing's details: the value as shown, its unit symbol (null when it has none) and
 * the string resource that names it.
 */
data class WeightDataDetails(
    var type: WeightDataDetailsType,
    var value: String,
    var symbol: String? = null,
    var description: Int? = null
)
