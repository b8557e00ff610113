/*
 * Holds one item placed on a staff map and passes it through a Parcel as an id string followed by
 * three ints. Creator reads the fields back in the same order that writeToParcel writes them.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcel
import android.os.Parcelable

data class StaffMapPlacePosition(
    val id: String,
    val itemType: Int,
    val positionX: Int,
    val positionY: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffMapPlacePosition> = Creator()
    }

    class Creator : Parcelable.Creator<StaffMapPlacePosition> {
        override fun createFromParcel(parcel: Parcel): StaffMapPlacePosition {
            // The reads must match the order in writeToParcel, and the !! throws if the id string
            // was read as null.
            return StaffMapPlacePosition(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StaffMapPlacePosition?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the object carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeInt(itemType)
            writeInt(positionX)
            writeInt(positionY)
        }
    }
}
