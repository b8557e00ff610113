package com.zalnerix.common.entities.api.onboarding

/**
 * The same staff member and duration apply to every time in availableTimes on this date, and no
 * time is tied to a particular room.
 */
data class TaskAvailability(
    val availableTimes: List<String>,
    val date: String,
    val duration: Int,
    val rooms: List<Room>,
    val staff: Staff
)
