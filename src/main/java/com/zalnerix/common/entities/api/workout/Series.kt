/*
 * Describes one exercise series by its number; every measurement and its type may be absent, and
 * Parcelize makes instances passable between Android components.
 */
package com.zalnerix.common.entities.api.workout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Series(
    val idWorkoutExercise: String? = null,
    val numberSerie: Int,
    val volumeValue: String? = null,
    val volumeType: Int? = null,
    val intensityValue: String? = null,
    val intensityType: Int? = null,
    val effortValue: String? = null,
    val effortType: Int? = null
) : Parcelable
