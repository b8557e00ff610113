/*
 * Holds one bookable spot on a room map and carries it between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must always change together.
 */
package com.zalnerix.common.entities.api.booking.maps

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto

data class MapRoomBookingPosition(
    val id: String,
    val idCategoryMachine: Int,
    val isEnabled: Boolean,
    val name: String,
    val positionX: Int,
    val positionY: Int,
    var state: Int,
    val memberPublicProfile: MemberPublicProfileDto?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapRoomBookingPosition> = Creator()
    }

    class Creator : Parcelable.Creator<MapRoomBookingPosition> {
        override fun createFromParcel(parcel: Parcel): MapRoomBookingPosition {
            // The reads must follow the order in writeToParcel exactly, and each !! throws if a
            // null string was read.
            return MapRoomBookingPosition(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.takeIf { it.readInt() != 0 }?.let {
                    // This runs only when the flag int read just before it is non-zero; a 0 flag
                    // gives a null profile.
                    parcelableCreator<MemberPublicProfileDto>().createFromParcel(it)
                }
            )
        }

        override fun newArray(size: Int): Array<MapRoomBookingPosition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeInt(idCategoryMachine)
            // The Boolean is sent as 1 or 0, and reading treats any non-zero int as true.
            writeInt(if (isEnabled) 1 else 0)
            writeString(name)
            writeInt(positionX)
            writeInt(positionY)
            writeInt(state)
            // A 1 or 0 marker comes before the optional profile so the reader knows whether
            // profile fields follow.
            memberPublicProfile?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }
}
