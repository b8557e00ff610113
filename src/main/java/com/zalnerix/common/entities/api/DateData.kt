/*
 * Holds day, hour, min, month and year as separate integers, with no range checks.
 */
package com.zalnerix.common.entities.api

data class DateData(
    val day: Int,
    val hour: Int,
    val min: Int,
    val month: Int,
    val year: Int
)
