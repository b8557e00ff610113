/*
 * Holds one completed exercise session record and converts it to an Android Parcel and back, so it
 * can be passed between components. writeToParcel writes the sixteen fields in declaration order,
 * and CREATOR.createFromParcel reads them back in exactly that order with matching types. Any
 * field that is added, removed or reordered must be changed in both places together.
 */
package com.zalnerix.common.entities.api.training.historical

import android.os.Parcel
import android.os.Parcelable

data class HistoricalSession(
    val id: Int,
    val idDetail: Long,
    val idWorkoutHeader: Int,
    val load: Double,
    val distance: Int,
    val pulse: Int,
    val numberSeries: Int,
    val duration: Int,
    val numberRepetition: String,
    val rest: Int,
    val rhythm: String,
    val dateCompleted: String,
    val weight: Double,
    val observation: String? = null,
    val idExecutionsExercise: Int,
    val platform: Int
) : Parcelable {

    /**
     * Returns zero because no field is a file descriptor, so no special content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(idDetail)
        out.writeInt(idWorkoutHeader)
        out.writeDouble(load)
        out.writeInt(distance)
        out.writeInt(pulse)
        out.writeInt(numberSeries)
        out.writeInt(duration)
        // writeString accepts null, but the reader asserts non-null for numberRepetition, rhythm
        // and dateCompleted, so only observation may be null in the parcel.
        out.writeString(numberRepetition)
        out.writeInt(rest)
        out.writeString(rhythm)
        out.writeString(dateCompleted)
        out.writeDouble(weight)
        out.writeString(observation)
        out.writeInt(idExecutionsExercise)
        out.writeInt(platform)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HistoricalSession> =
            object : Parcelable.Creator<HistoricalSession> {

                override fun createFromParcel(`in`: Parcel): HistoricalSession {
                    // Arguments are positional and must follow the constructor and writeToParcel
                    // order. Each `!!` throws NullPointerException if the parcel holds a null for
                    // that string.
                    return HistoricalSession(
                        `in`.readInt(),
                        `in`.readLong(),
                        `in`.readInt(),
                        `in`.readDouble(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readString()!!,
                        `in`.readInt(),
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readDouble(),
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readInt()
                    )
                }

                override fun newArray(size: Int): Array<HistoricalSession?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
