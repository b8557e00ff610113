/*
 * Parcelable wrapper for one boolean, stored in the parcel as an int.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicValueBoolean(
    val value: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (value) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicValueBoolean> {
        override fun createFromParcel(parcel: Parcel): BasicValueBoolean {
            // Any nonzero int reads as true, so the 1/0 written above round-trips: true -> 1 ->
            // true, false -> 0 -> false.
            return BasicValueBoolean(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BasicValueBoolean?> {
            return arrayOfNulls(size)
        }
    }
}
