package com.zalnerix.common.entities.api.training

/** The body of a workout cancellation: when, by which member, which workout. */
data class CancelWorkout(
    val timestampCancelWorkout: Long,
    val idMember: Int,
    val idWorkoutHeader: Int
)
