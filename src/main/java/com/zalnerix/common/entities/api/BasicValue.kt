/*
 * Parcelable wrapper for a single non-null string.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicValue(val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicValue> {
        override fun createFromParcel(parcel: Parcel): BasicValue {
            // The !! throws a NullPointerException if the parcel holds a null string;
            // writeToParcel here only writes the non-null value.
            return BasicValue(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BasicValue?> {
            return arrayOfNulls(size)
        }
    }
}
