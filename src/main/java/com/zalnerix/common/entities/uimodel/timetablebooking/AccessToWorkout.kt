/*
 * Holds an Int id and a nullable String id as a Parcelable, with the Parcelable code generated by
 * @Parcelize.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessToWorkout(
    val idShedudle: Int,
    val idWorkout: String?
) : Parcelable
