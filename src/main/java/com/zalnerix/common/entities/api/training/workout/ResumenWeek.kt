/*
 * Pairs a week number with that week's total session count.
 */
package com.zalnerix.common.entities.api.training.workout

data class ResumenWeek(
    val totalSession: Int,
    val weekNumber: Int
)
