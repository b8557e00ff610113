/*
 * A workout list entry with an Int id, a String idV2, flags, tags and objective; description,
 * objectiveName, dateCreated and detailsCount default to null.
 */
package com.zalnerix.common.entities.api.workout.selfassigned

data class SelfAssignedWorkoutListItem(

    val description: String? = null,

    val id: Int,

    val idV2: String,

    val image: String,

    val isFavorite: Boolean,

    val isMemberTemplate: Boolean,

    val name: String,

    val tags: List<String>,

    val type: Int,

    val idObjective: Int,

    val objectiveName: String? = null,

    val dateCreated: String? = null,

    val detailsCount: Int? = null,
)
