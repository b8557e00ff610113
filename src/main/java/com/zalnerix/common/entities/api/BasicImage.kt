/*
 * Parcelable holder for an optional image name and URL, written and read by hand.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicImage(
    val name: String? = null,
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicImage> {
        override fun createFromParcel(parcel: Parcel): BasicImage {
            // Reads must match the write order, name then url, or the two fields swap; null
            // strings survive the round trip.
            return BasicImage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BasicImage?> {
            return arrayOfNulls(size)
        }
    }
}
