/*
 * Packs a schedule's booking, payment and streaming settings into a Parcel so they can pass
 * between Android components. writeToParcel writes seventeen values, and createFromParcel reads
 * them back by position in the identical order, with booleans carried as ints.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingInfo( val bookedPlaces: Int, val bookedPlacesOnline: Int, val idSchedule: Int,
                        val isAccessOpen: Boolean, val isCustomAccessConfiguration: Boolean,
                        val isCustomUrl: Boolean, val isNumberedSeat: Boolean, val isReservable: Boolean,
                        val isStreaming: Boolean, val maxSeatOnline: Int, val mustStartByStaff: Boolean,
                        val seatByRow: Int, val urlStreaming: String?, val isPayment: Boolean,
                        val amountCredits: Int, val idWorkout: String? = null,
                        val isWorkout: Boolean = false ) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bookedPlaces)
        out.writeInt(bookedPlacesOnline)
        out.writeInt(idSchedule)
        // Booleans are written as 1 or 0. The reader treats any nonzero int as true, so 1 becomes
        // true and 0 becomes false.
        out.writeInt(if (isAccessOpen) 1 else 0)
        out.writeInt(if (isCustomAccessConfiguration) 1 else 0)
        out.writeInt(if (isCustomUrl) 1 else 0)
        out.writeInt(if (isNumberedSeat) 1 else 0)
        out.writeInt(if (isReservable) 1 else 0)
        out.writeInt(if (isStreaming) 1 else 0)
        out.writeInt(maxSeatOnline)
        out.writeInt(if (mustStartByStaff) 1 else 0)
        out.writeInt(seatByRow)
        // writeString accepts null, so a missing streaming URL round-trips as null and matches the
        // nullable constructor parameter.
        out.writeString(urlStreaming)
        out.writeInt(if (isPayment) 1 else 0)
        out.writeInt(amountCredits)
        // Fields with constructor defaults are still written explicitly, so the parceled value
        // keeps what was set rather than falling back to null or false.
        out.writeString(idWorkout)
        out.writeInt(if (isWorkout) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BookingInfo> {
        /**
         * Named arguments only label the values; they are evaluated in the listed order, which
         * must mirror writeToParcel. If one readInt were dropped, every later field would receive
         * the value meant for the field before it.
         */
        override fun createFromParcel(parcel: Parcel) = BookingInfo(
                bookedPlaces = parcel.readInt(),
                bookedPlacesOnline = parcel.readInt(),
                idSchedule = parcel.readInt(),
                isAccessOpen = parcel.readInt() != 0,
                isCustomAccessConfiguration = parcel.readInt() != 0,
                isCustomUrl = parcel.readInt() != 0,
                isNumberedSeat = parcel.readInt() != 0,
                isReservable = parcel.readInt() != 0,
                isStreaming = parcel.readInt() != 0,
                maxSeatOnline = parcel.readInt(),
                mustStartByStaff = parcel.readInt() != 0,
                seatByRow = parcel.readInt(),
                urlStreaming = parcel.readString(),
                isPayment = parcel.readInt() != 0,
                amountCredits = parcel.readInt(),
                idWorkout = parcel.readString(),
                isWorkout = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BookingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
