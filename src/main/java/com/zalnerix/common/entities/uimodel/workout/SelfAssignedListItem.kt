/*
 * Shared base holding the fields that the self-assigned program, routine and workout entries all
 * carry.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/**
 * Open so subclasses can pass their values up; tags defaults to an empty list and the other
 * optional fields to null or false.
 */
open class SelfAssignedListItem(
    val type: SelfAssignedWorkoutType,
    val image: String? = null,
    val name: String,
    val description: String? = null,
    val isFavorite: Boolean = false,
    val tags: List<String> = emptyList(),
    val dateCreated: String? = null,
    val detailsCount: Int? = null,
)
