/*
 * One activity interval between two date strings, with integer step, calorie, distance and
 * active-time counts.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthPhysicalActivity(
    val startDate: String,
    val endDate: String,
    val steps: Int,
    val calories: Int,
    val distance: Int,
    val activeTime: Int,
)
