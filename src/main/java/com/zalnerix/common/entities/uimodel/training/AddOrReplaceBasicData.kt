/*
 * Bundles the workout header and part ids, the day and week numbers, and an optional exercise, and
 * parcels them as four ints followed by a presence flag; the exercise's own fields come after that
 * flag only when it is 1, and Exercise.CREATOR reads them from the same parcel.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise

data class AddOrReplaceBasicData(
    val idWorkoutHeader: Int,
    val idPartWorkout: Int,
    val numberDay: Int,
    val numberWeek: Int,
    val exercise: Exercise? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOrReplaceBasicData> =
            object : Parcelable.Creator<AddOrReplaceBasicData> {
                // Any flag other than 0 makes this read an exercise, so the flag and its fields
                // must stay paired with writeToParcel.
                override fun createFromParcel(parcel: Parcel) = AddOrReplaceBasicData(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else Exercise.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<AddOrReplaceBasicData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idWorkoutHeader)
        out.writeInt(idPartWorkout)
        out.writeInt(numberDay)
        out.writeInt(numberWeek)
        // Presence marker followed by the exercise itself
        if (exercise == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            exercise.writeToParcel(out, flags)
        }
    }
}
