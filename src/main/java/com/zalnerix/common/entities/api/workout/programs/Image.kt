/*
 * Carries an optional image URL across Android Parcels, where CREATOR rebuilds it by reading back
 * the one string writeToParcel wrote.
 */
package com.zalnerix.common.entities.api.workout.programs

import android.os.Parcel
import android.os.Parcelable

data class Image(val url: String?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // A null url written by writeString reads back as null, so the round trip keeps
                // nulls.
                return Image(parcel.readString())
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
