/*
 * Describes a self-assigned routine entry tied to an objective by id and name.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/**
 * Its id is an Int, and no tags, creation date or details count reach the base, so those keep
 * their defaults.
 */
class SelfAssignedRoutine(
    val id: Int,
    val idObjective: Int,
    val objectiveName: String?,
    type: SelfAssignedWorkoutType,
    image: String? = null,
    name: String,
    description: String? = null,
    isFavorite: Boolean = false,
) : SelfAssignedListItem(type, image, name, description, isFavorite)
