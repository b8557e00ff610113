/*
 * One numbered week holding its days, with a visibility flag that defaults to false.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class ZenvoDexWeeks(
    val week: Int,
    val days: List<ZenvoDexDays>,
    val isVisibleProgram: Boolean = false
)
