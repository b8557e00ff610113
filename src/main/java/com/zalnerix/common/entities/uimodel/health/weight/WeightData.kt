package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One weighing as the app shows it; a scale that only gives the weight leaves the other values 0.
 */
@Parcelize
data class WeightData(
    val weight: Float,
    val bodyFat: Float = 0f,
    val muscleMass: Float = 0f,
    val imc: Float = 0f,
    val boneMass: Float = 0f,
    val visceralFat: Float = 0f,
    val basalMetabolism: Float = 0f,
    val percentageWater: Float = 0f,
    val calories: Float = 0f,
    val adiposity: Float = 0f,
    val date: String?
) : Parcelable
