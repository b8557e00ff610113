/*
 * Groups schedule entries under a single date kept as a string.
 */
package com.zalnerix.common.entities.api.booking

data class ReservationHistoryItems(
    val dateProgram: String,
    val schedules: List<ScheduleDto>
)
