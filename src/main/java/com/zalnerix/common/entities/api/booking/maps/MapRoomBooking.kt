/*
 * Holds a room map's ids, grid size and title, and parcels these five fields in declaration order:
 * three strings and two ints.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcel
import android.os.Parcelable

data class MapRoomBooking(
    val id: String,
    val idRoomMap: String,
    val numberColumns: Int,
    val numberRows: Int,
    val titleMap: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapRoomBooking> = Creator()
    }

    class Creator : Parcelable.Creator<MapRoomBooking> {
        override fun createFromParcel(parcel: Parcel): MapRoomBooking {
            // Fields are read in the order writeToParcel writes them. Because the String
            // properties are non-null, !! throws if the parcel holds null in one of those slots.
            return MapRoomBooking(
                id = parcel.readString()!!,
                idRoomMap = parcel.readString()!!,
                numberColumns = parcel.readInt(),
                numberRows = parcel.readInt(),
                titleMap = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MapRoomBooking?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(idRoomMap)
        // Columns are written before rows; swapping these writes without swapping the reads would
        // transpose the grid.
        dest.writeInt(numberColumns)
        dest.writeInt(numberRows)
        dest.writeString(titleMap)
    }
}
