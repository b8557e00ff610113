/*
 * Describes one completed series by completion date and number, with optional volume, intensity
 * and effort values, each paired with an integer type.
 */
package com.zalnerix.common.entities.api.workout

data class HistoricalSerieDto(
    val idWorkout: String? = null,
    val idWorkoutDetail: String? = null,
    val dateCompleted: String,
    val numberSerie: Int,
    val volumeValue: String?,
    val volumeType: Int?,
    val intensityValue: String?,
    val intensityType: Int?,
    val effortValue: String?,
    val effortType: Int?,
)
