/*
 * Describes one time slot of a scheduled service: staff member, date, time, room, credit cost and
 * booking state, where only the staff photo may be null.
 */
package com.zalnerix.common.entities.uimodel.services

data class SlotInTime(
    val action: Int,
    val idScheduleService: String,
    val idStaff: String,
    val staffName: String,
    val staffPhoto: String?,
    val date: String,
    val timeSlot: String,
    val credits: Int,
    val room: String,
    val isBooked: Boolean,
    val bookingState: Int
)
