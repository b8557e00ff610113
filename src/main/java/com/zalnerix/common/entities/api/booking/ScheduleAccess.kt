/*
 * Carries five schedule-access values across Android Parcels by writing them in constructor order
 * and reading them back in that same order through the CREATOR companion.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScheduleAccess(
    val endTimeAccess: String,
    val isBookingRelease: Boolean,
    val startTimeAccessWithBooking: String,
    val startTimeAccessWithOutBooking: String,
    val startTimeBookingRelease: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTimeAccess)
        // The boolean travels as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (isBookingRelease) 1 else 0)
        parcel.writeString(startTimeAccessWithBooking)
        parcel.writeString(startTimeAccessWithOutBooking)
        parcel.writeString(startTimeBookingRelease)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleAccess> {
        override fun createFromParcel(parcel: Parcel): ScheduleAccess {
            // The !! assertions rely on each string having been written non-null, which the
            // non-null property types guarantee; reordering fields on either side would misalign
            // every later read.
            return ScheduleAccess(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScheduleAccess?> {
            return arrayOfNulls(size)
        }
    }
}
