/*
 * Holds one room's capacity, optional description, integer id and room text, parcelled by hand for
 * Android Parcel transport.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class Room(
    val capacity: Int,
    val description: String? = null,
    val id: Int,
    val room: String
) : Parcelable {
    /**
     * Field order must match createFromParcel's reads, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(capacity)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(room)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            // A null room text fails here via !!, while description may stay null.
            return Room(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
