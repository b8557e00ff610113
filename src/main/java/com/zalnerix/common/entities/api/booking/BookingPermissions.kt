/*
 * Holds the booking rules as an Android Parcelable made of ints, booleans and one string.
 * writeToParcel writes every field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order through the constructor. Because a Parcel has no field names, both
 * methods must list the fields in the same order, and any field added to the class must be added
 * to both.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingPermissions(
    val amountDays: Int,
    val amountHours: Int,
    val amountMinutesOfBookingsUntil: Int,
    val amountMinutesToAccessUntil: Int,
    val amountMinutesToAccessWithBookingFrom: Int,
    val bookingType: Int,
    val canBook: Boolean,
    val canBookFromOtherPlatform: Boolean,
    val isActiveStreaming: Boolean,
    val isHideCapacityAndAvailability: Boolean,
    val isSetupByHours: Boolean,
    val mustShowStaffOnSchedule: Boolean,
    val origin: Int,
    val timeResetBookings: String,
    val isActiveWaitQueue: Boolean,
    val isActiveWaitQueueNotification: Boolean,
    val isActiveWaitQueueAutomatic: Boolean,
    val amountMinutesFromActivityWaitQueue: Int,
) : Parcelable {
    /**
     * Android's Parcel rebuilds objects of this class through the field named CREATOR, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<BookingPermissions> {
        override fun createFromParcel(parcel: Parcel): BookingPermissions {
            // Reads the arguments in the same order that writeToParcel writes them; swapping any
            // two reads shifts every later value onto the wrong field. Any nonzero int becomes
            // true.
            return BookingPermissions(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        /**
         * Lets Parcel build typed arrays of this class; each slot starts as null until filled.
         */
        override fun newArray(size: Int): Array<BookingPermissions?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A return of 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(amountDays)
            writeInt(amountHours)
            writeInt(amountMinutesOfBookingsUntil)
            writeInt(amountMinutesToAccessUntil)
            writeInt(amountMinutesToAccessWithBookingFrom)
            writeInt(bookingType)
            // Booleans are stored as 1 or 0 ints because the reader decodes them with `!= 0`.
            writeInt(if (canBook) 1 else 0)
            writeInt(if (canBookFromOtherPlatform) 1 else 0)
            writeInt(if (isActiveStreaming) 1 else 0)
            writeInt(if (isHideCapacityAndAvailability) 1 else 0)
            writeInt(if (isSetupByHours) 1 else 0)
            writeInt(if (mustShowStaffOnSchedule) 1 else 0)
            writeInt(origin)
            // The reader applies `!!` to this string, so a null here makes reading throw.
            writeString(timeResetBookings)
            writeInt(if (isActiveWaitQueue) 1 else 0)
            writeInt(if (isActiveWaitQueueNotification) 1 else 0)
            writeInt(if (isActiveWaitQueueAutomatic) 1 else 0)
            writeInt(amountMinutesFromActivityWaitQueue)
        }
    }
}
