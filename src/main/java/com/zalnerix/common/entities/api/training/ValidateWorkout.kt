package com.zalnerix.common.entities.api.training

/**
 * One exercise of a workout to validate, by its exercise-detail id.
 */
data class ValidateWorkout(
    val exerciseDetailId: Long,
    val completedExercise: Boolean
)
