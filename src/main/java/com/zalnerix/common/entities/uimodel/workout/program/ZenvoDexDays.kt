/*
 * One numbered day in a program week; its items default to an empty list.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class ZenvoDexDays(
    val day: Int,
    val itemsInDay: List<WorkoutItemInProgram> = listOf()
)
