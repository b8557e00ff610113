/*
 * Holds day and week numbers plus a workout header id; ValidateWorkoutRequest carries it
 * optionally.
 */
package com.zalnerix.common.entities.api.training

data class StatWorkout(
    val dayNumber: Int,
    val weekNumber: Int,
    val idWorkoutHeader: Int
)
