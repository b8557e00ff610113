/*
 * Holds one muscle group's strength test result, including its list of StrengthRepetition entries,
 * and makes it Parcelable. writeToParcel writes the scalar fields, then a count, then each
 * repetition inline, and finally weight and date. createFromParcel must read these back in exactly
 * that sequence.
 */
package com.zalnerix.common.entities.api.healthtest.strengthtest

import android.os.Parcel
import android.os.Parcelable

data class StrengthTestDataItem(
    val idGroupMuscle: Int,
    val muscleGroupName: String,
    val repetitions: Int,
    val strengthRepetitions: ArrayList<StrengthRepetition>,
    val weight: Double,
    val dateTest: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idGroupMuscle)
        parcel.writeString(muscleGroupName)
        parcel.writeInt(repetitions)
        // The size prefix tells createFromParcel how many inline entries to read. An empty list
        // writes 0, and no entries follow.
        parcel.writeInt(strengthRepetitions.size)
        strengthRepetitions.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(weight)
        parcel.writeString(dateTest)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<StrengthTestDataItem> {
        override fun createFromParcel(parcel: Parcel): StrengthTestDataItem {
            val idGroupMuscle = parcel.readInt()
            val muscleGroupName = parcel.readString()!!
            val repetitions = parcel.readInt()
            val size = parcel.readInt()
            // Items are written inline by writeToParcel, so they are read back with the item's creator
            val strengthRepetitions = ArrayList<StrengthRepetition>(size).apply {
                repeat(size) {
                    add(StrengthRepetition.CREATOR.createFromParcel(parcel))
                }
            }
            return StrengthTestDataItem(
                idGroupMuscle,
                muscleGroupName,
                repetitions,
                strengthRepetitions,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StrengthTestDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
