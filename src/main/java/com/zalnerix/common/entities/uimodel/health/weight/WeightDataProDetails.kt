/*
 * Mutable holder for one weight detail: its type, text value, and optional symbol and integer
 * description.
 */
package com.zalnerix.common.entities.uimodel.health.weight

data class WeightDataProDetails(
    var type: WeightDataDetailsType,
    var value: String,
    var symbol: String? = null,
    var description: Int? = null
)
