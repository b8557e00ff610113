/*
 * Holds the display data for one workout, including an ordered, mutable list of its WorkoutItem
 * blocks.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

data class WorkoutUiData(
    val name: String,
    val description: String? = null,
    val urlImage: String? = null,
    val urlThumbnailImage: String? = null,
    val isFavorite: Boolean,
    val idStaff: String? = null,
    var details: ArrayList<WorkoutItem> = arrayListOf()
)
