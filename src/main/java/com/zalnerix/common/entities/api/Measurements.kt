package com.zalnerix.common.entities.api

/**
 * The member's body measurements: height in centimetres, weight in kilograms.
 */
data class Measurements(
    val height: Double,
    val weight: Double
)
