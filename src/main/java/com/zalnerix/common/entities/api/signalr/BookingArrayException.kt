/*
 * Carries a list of booking errors across Android Parcels by writing the element count and then
 * each BookingException's own fields in list order. createFromParcel reads the count first and
 * then rebuilds that many elements, so both sides must keep this order.
 */
package com.zalnerix.common.entities.api.signalr

import android.os.Parcel
import android.os.Parcelable

data class BookingArrayException(val errors: List<BookingException>)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many elements follow.
        parcel.writeInt(errors.size)
        errors.forEach { bookingException ->
            bookingException.writeToParcel(parcel, flags)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingArrayException> {
        override fun createFromParcel(parcel: Parcel): BookingArrayException {
            val size = parcel.readInt()
            val errors = ArrayList<BookingException>(size)
            for (i in 0 until size) {
                errors.add(BookingException.CREATOR.createFromParcel(parcel))
            }
            return BookingArrayException(errors)
        }

        override fun newArray(size: Int): Array<BookingArrayException?> {
            return arrayOfNulls(size)
        }
    }
}
