/*
 * One sleep interval; type is a nullable integer code, duration a Double.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthSleepSessionSlot(
    val startDate: String,
    val endDate: String,
    val type: Int?,
    val duration: Double,
)
