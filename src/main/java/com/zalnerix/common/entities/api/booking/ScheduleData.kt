/*
 * Packs a schedule, an optional permission set, an optional date and an optional guest list into a
 * Parcel and rebuilds them, handing each nested object to its own writeToParcel and CREATOR.
 * Reading must consume values in exactly the write order: permission flag and body, schedule,
 * date, then guest flag, size and elements.
 */
package com.zalnerix.common.entities.api.booking

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ScheduleData(
    val permission: BookingPermissions?,
    val scheduleDto: ScheduleDto,
    val currentDate: String?,
    val guests: List<GuestData>? = null,
) : android.os.Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable nested objects get a 0/1 presence flag first, because the reader must know
        // whether a permission body follows before calling its CREATOR.
        if (permission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            permission.writeToParcel(parcel, flags)
        }
        scheduleDto.writeToParcel(parcel, flags)
        // writeString accepts null directly, so the date needs no separate flag.
        parcel.writeString(currentDate)
        if (guests == null) {
            parcel.writeInt(0)
        } else {
            // An empty list writes 1 then size 0 and reads back as an empty list, kept distinct
            // from null; two guests write 1, 2, then two guest records.
            parcel.writeInt(1)
            parcel.writeInt(guests.size)
            for (guest in guests) {
                guest.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleData> {
        override fun createFromParcel(parcel: Parcel): ScheduleData {
            val permission = if (parcel.readInt() == 0) null else BookingPermissions.CREATOR.createFromParcel(parcel)
            val scheduleDto = ScheduleDto.CREATOR.createFromParcel(parcel)
            val currentDate = parcel.readString()
            var guests: ArrayList<GuestData>? = null
            // A non-zero flag means the list was written, preceded by its size
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<GuestData>(size)
                repeat(size) {
                    list.add(parcelableCreator<GuestData>().createFromParcel(parcel))
                }
                guests = list
            }
            return ScheduleData(permission, scheduleDto, currentDate, guests)
        }

        override fun newArray(size: Int): Array<ScheduleData?> {
            return arrayOfNulls(size)
        }
    }
}
