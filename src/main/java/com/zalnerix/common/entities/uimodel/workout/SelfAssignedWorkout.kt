/*
 * Describes a self-assigned workout entry, identified by a String id and carrying no objective.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/**
 * All arguments except id go straight to SelfAssignedListItem; tags must be passed because it has
 * no default here.
 */
class SelfAssignedWorkout(
    val id: String,
    type: SelfAssignedWorkoutType,
    image: String? = null,
    name: String,
    tags: List<String>,
    description: String? = null,
    isFavorite: Boolean = false,
    dateCreated: String? = null,
    detailsCount: Int? = null
) : SelfAssignedListItem(type, image, name, description, isFavorite, tags, dateCreated, detailsCount)
