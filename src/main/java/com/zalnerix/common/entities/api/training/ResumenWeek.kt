package com.zalnerix.common.entities.api.training

/**
 * The model data representing the amount of sessions booked in a week.
 * @property totalSession Total sessions booked in a week
 * @property weekNumber Number of week in year
 * */

data class ResumenWeek(
    val totalSession: Int,
    val weekNumber: Int
)
