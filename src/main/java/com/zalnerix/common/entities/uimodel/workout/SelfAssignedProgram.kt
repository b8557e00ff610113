/*
 * Describes a self-assigned program entry, adding a String id and its objective id and name to the
 * shared item fields.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/**
 * Every argument after objectiveName goes unchanged to SelfAssignedListItem; tags has no default
 * here, so callers must supply it.
 */
class SelfAssignedProgram(
    val id: String,
    val idObjective: Int,
    val objectiveName: String?,
    type: SelfAssignedWorkoutType,
    image: String? = null,
    name: String,
    tags: List<String>,
    description: String? = null,
    isFavorite: Boolean = false,
    dateCreated: String? = null,
    detailsCount: Int? = null
) : SelfAssignedListItem(type, image, name, description, isFavorite, tags, dateCreated, detailsCount)
