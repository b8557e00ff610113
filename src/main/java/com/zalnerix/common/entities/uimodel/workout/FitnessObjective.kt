/*
 * A fitness objective with an id and a name, parcelled as an int followed by a string.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcel
import android.os.Parcelable

data class FitnessObjective(
    val id: Int,
    val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FitnessObjective> {
        /**
         * The reads must follow the write order, id then name.
         */
        override fun createFromParcel(parcel: Parcel) = FitnessObjective(
            id = parcel.readInt(),
            name = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FitnessObjective?> {
            return arrayOfNulls(size)
        }
    }
}
