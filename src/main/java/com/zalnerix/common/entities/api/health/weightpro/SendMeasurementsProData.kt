/*
 * Groups one set of scale float values, an optional dateScale string and a nested
 * SendMeasurementsProDetail into a single immutable value.
 */
package com.zalnerix.common.entities.api.health.weightpro

data class SendMeasurementsProData(
    val bfr: Float,
    val bmi: Float,
    val bmr: Float,
    val dateScale: String?,
    val detail: SendMeasurementsProDetail,
    val height: Float,
    val musleMass: Float,
    val uvi: Float,
    val vwc: Float,
    val weight: Float,
    val boneMass: Float
)
