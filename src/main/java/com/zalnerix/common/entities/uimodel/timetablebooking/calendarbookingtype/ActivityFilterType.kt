/*
 * Holds an activity's id, its group id and its name, and carries them through an Android Parcel by
 * writing and reading the three fields in one fixed order.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcel
import android.os.Parcelable

data class ActivityFilterType(
    val id: Int,
    val idGroupActivity: Int,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityFilterType> =
            object : Parcelable.Creator<ActivityFilterType> {
                // Reads in the same order writeToParcel writes, and the !! makes a null name in
                // the parcel throw.
                override fun createFromParcel(parcel: Parcel) = ActivityFilterType(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<ActivityFilterType?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(idGroupActivity)
        out.writeString(name)
    }
}
