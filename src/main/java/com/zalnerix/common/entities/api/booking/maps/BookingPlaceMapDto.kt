/*
 * Bundles a room map with two position lists so they can travel in an Android Parcel.
 * writeToParcel writes the item list, then the map, then the position list. Creator reads them
 * back in exactly that order.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcel
import android.os.Parcelable

data class BookingPlaceMapDto(
    val items: List<StaffMapPlacePosition>,
    val map: MapRoomBooking,
    val positions: List<MapRoomBookingPosition>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingPlaceMapDto> = Creator()
    }

    class Creator : Parcelable.Creator<BookingPlaceMapDto> {
        override fun createFromParcel(parcel: Parcel): BookingPlaceMapDto {
            // Each list is stored as its size followed by the elements.
            val itemCount = parcel.readInt()
            val items = ArrayList<StaffMapPlacePosition>(itemCount)
            // Each element reads its own fields from the shared parcel. Its CREATOR must consume
            // exactly what its writeToParcel wrote, or every later read is shifted.
            repeat(itemCount) { items.add(StaffMapPlacePosition.CREATOR.createFromParcel(parcel)) }
            // The map sits between the two lists, matching writeToParcel, so changing the order on
            // only one side misreads the data.
            val map = MapRoomBooking.CREATOR.createFromParcel(parcel)
            val positionCount = parcel.readInt()
            val positions = ArrayList<MapRoomBookingPosition>(positionCount)
            repeat(positionCount) { positions.add(MapRoomBookingPosition.CREATOR.createFromParcel(parcel)) }
            return BookingPlaceMapDto(
                items = items,
                map = map,
                positions = positions
            )
        }

        override fun newArray(size: Int): Array<BookingPlaceMapDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        map.writeToParcel(dest, flags)
        dest.writeInt(positions.size)
        for (position in positions) {
            position.writeToParcel(dest, flags)
        }
    }
}
