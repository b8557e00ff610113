/*
 * Holds the available times, rooms and duration for one staff member on one date.
 */
package com.zalnerix.common.entities.api.onboarding

data class TaskService(
    val code: String,
    val color: String,
    val id: String,
    val name: String,
    val urlPhoto: String? = null,
    val description: String? = null
)
