/*
 * Carries a booking type's id and name through an Android Parcel, written as an int and then a
 * string and read back in that order.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcel
import android.os.Parcelable

data class CalendarBookingType(
    val id: Int,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarBookingType> = object : Parcelable.Creator<CalendarBookingType> {
            // The !! makes a null name in the parcel throw instead of building an instance.
            override fun createFromParcel(parcel: Parcel) = CalendarBookingType(
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CalendarBookingType>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }
}
