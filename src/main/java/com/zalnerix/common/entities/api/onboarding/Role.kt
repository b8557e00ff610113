package com.zalnerix.common.entities.api.onboarding

/**
 * The staff role a scheduled task is booked with.
 */
data class Role(
    val id: Int,
    val name: String
)
