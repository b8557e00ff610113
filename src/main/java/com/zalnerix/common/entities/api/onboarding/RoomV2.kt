/*
 * Same room fields as Room but with a string id, parcelled by hand for Android Parcel transport.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class RoomV2(
    val capacity: Int,
    val description: String? = null,
    val id: String,
    val room: String
) : Parcelable {
    /**
     * Write order must match createFromParcel's read order exactly, or fields get swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(capacity)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(room)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomV2> {
        override fun createFromParcel(parcel: Parcel): RoomV2 {
            // A null id or room text throws NullPointerException via !!, and only description may
            // come back null.
            return RoomV2(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RoomV2?> {
            return arrayOfNulls(size)
        }
    }
}
