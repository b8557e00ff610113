/*
 * A program with header fields and its workouts nested as weeks, then days, then items.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class ZenvoDex(
    val description: String? = null,
    val imageUrl: String,
    val name: String,
    val idStaff: String? = null,
    val items: List<ZenvoDexWeeks>,
)
