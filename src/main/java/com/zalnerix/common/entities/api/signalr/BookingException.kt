package com.zalnerix.common.entities.api.signalr

import android.os.Parcel
import android.os.Parcelable

/**
 * Detailed error information of a booking
 * @param code Error code returned
 * @param msg Brief description message returned
 * @param message Long description message returned
 * @param actionFee Possible action fee to perform
 * @param actionCredits Possible action credits to perform
 * */
data class BookingException(
    val code: Int,
    val msg: String?,
    val message: String?,
    val actionFee: String?,
    val actionCredits: String?
) : Parcelable {

    /**
     * Field order here must match the read order in createFromParcel, since the parcel stores
     * values without names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // The four strings are nullable and written as is, so a null survives the round trip.
        parcel.writeString(msg)
        parcel.writeString(message)
        parcel.writeString(actionFee)
        parcel.writeString(actionCredits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingException> {
        /**
         * Reads the int code first, then the four strings in the same order they were written.
         */
        override fun createFromParcel(parcel: Parcel): BookingException {
            return BookingException(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookingException?> {
            return arrayOfNulls(size)
        }
    }
}
