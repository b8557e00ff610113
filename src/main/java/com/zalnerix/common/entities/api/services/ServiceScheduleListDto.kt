/*
 * Wraps a list of Schedule entries in a single data object.
 */
package com.zalnerix.common.entities.api.services

data class ServiceScheduleListDto(
    val schedules: List<Schedule>
)
