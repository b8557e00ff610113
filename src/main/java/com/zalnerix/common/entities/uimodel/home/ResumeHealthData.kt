/*
 * Holds a health summary keyed by a date string; every metric is optional and defaults to null
 * when the caller leaves it out.
 */
package com.zalnerix.common.entities.uimodel.home

data class ResumeHealthData(
    val date: String,
    val steps: Int? = null,
    val distance: Int? = null,
    val activityTime: Int? = null,
    val caloriesBurned: Int? = null,
    val caloriesBurnedTotal: Int? = null,
    val timeInBed: Int? = null,
    val sleeping: Int? = null,
    val efficiency: Int? = null
)
