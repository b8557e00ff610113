/*
 * Holds one Rockport test result with id, time, fc, vo2max and date.
 */
package com.zalnerix.common.entities.api.healthtest.rockportTest

data class RockportTestItem(
    val id: Int,
    val time: Int,
    val fc: Int,
    val vo2max: Double,
    val date: String
)
