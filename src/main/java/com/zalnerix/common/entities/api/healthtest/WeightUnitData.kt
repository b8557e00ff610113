package com.zalnerix.common.entities.api.healthtest

/**
 * One weighing of the member's history ("aaData" of WeightHistory); each value has its unit text
 * beside it. weighingType tells how it was taken (5, 7 and 8 are the ones the member may delete).
 */
data class WeightUnitData(
    val adiposity: Double,
    val adiposityUnit: String,
    val bodyAge: Int,
    val bodyAgeUnit: String,
    val dailyCalories: Double,
    val dailyCaloriesUnit: String,
    val dateScaleUTC: String,
    val id: String,
    val imc: Double,
    val imcUnit: String,
    val massBone: Double,
    val massBoneUnit: String,
    val massFat: Double,
    val massFatUnit: String,
    val massMuscle: Double,
    val massMuscleUnit: String,
    val metabolicAge: Int,
    val metabolicAgeUnit: String,
    val tmb: Double,
    val water: Double,
    val waterUnit: String,
    val weighingType: Int,
    val weight: Double
)
