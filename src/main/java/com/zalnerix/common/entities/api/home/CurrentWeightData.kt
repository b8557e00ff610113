/*
 * Immutable record of one weighing: weight, body composition figures, an assessment text, the
 * scale date string and the scale's raw data kept as a string.
 */
package com.zalnerix.common.entities.api.home

data class CurrentWeightData(
    val adiposity: Double,
    val ageMetabolica: Int,
    val assessment: String,
    val dailyCalories: Double,
    val dateScale: String,
    val id: Int,
    val imc: Double,
    val massBone: Double,
    val massFat: Double,
    val massMuscle: Double,
    val physicalValuation: Int,
    val scaleJSON: String,
    val tmd: Double,
    val water: Double,
    val weighingType: Int,
    val weight: Double
)
