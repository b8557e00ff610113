/*
 * A Parcelable pair of a schedule id and a date string, written and read by hand.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcel
import android.os.Parcelable

data class TimetableBookingAction(
    val idSchedule: Int,
    val date: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes idSchedule then date, and createFromParcel reads them in this same order, so both
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(idSchedule)
        dest.writeString(date)
    }

    class Creator : Parcelable.Creator<TimetableBookingAction> {
        override fun createFromParcel(parcel: Parcel): TimetableBookingAction {
            // The !! throws if a null string is read back for date.
            return TimetableBookingAction(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimetableBookingAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimetableBookingAction> = Creator()
    }
}
