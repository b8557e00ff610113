package com.zalnerix.common.entities.api.workout

/**
 * Wraps a single workout identifier string returned as a response value.
 */
data class ResponseWorkoutId(
    val value: String
)
