/*
 * Data holder for one schedule entry with its Staff and Room list; rooms defaults to empty, and
 * idScheduleService, url and amountCredits are nullable.
 */
package com.zalnerix.common.entities.api.services

data class Schedule(
    val staff: Staff,
    val duration: Int,
    val rooms: List<Room> = emptyList(),
    val idService: String,
    val idScheduleService: String?,
    val isBookForMe: Boolean,
    val initialTime: String,
    val endTime: String,
    val action: Int,
    val url: String?,
    val isPremiun: Boolean,
    val amountCredits: Int?,
    val bookingState: Int,
)
